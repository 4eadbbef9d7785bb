// Stand-in for Forge's net.minecraftforge.fml.common.FMLCommonHandler: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler {
	private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
	private MinecraftServer server;

	public static FMLCommonHandler instance() {
		return INSTANCE;
	}

	public MinecraftServer getMinecraftServerInstance() {
		return server;
	}

	/** Set by the launcher when it starts the server. */
	public void setMinecraftServerInstance(MinecraftServer server) {
		this.server = server;
	}
}
