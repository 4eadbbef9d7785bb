// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLServerStartingEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.event;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommand;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent extends FMLStateEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void registerServerCommand(ICommand command) {
		((CommandHandler) server.func_71187_D()).registerCommand(command);
	}
}
