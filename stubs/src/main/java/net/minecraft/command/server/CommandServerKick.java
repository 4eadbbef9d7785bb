// Stand-in for Minecraft 1.12.2's net.minecraft.command.server.CommandServerKick: a plain stand-in, written from the mod's callers.
// kick <player> [reason ...]: the player is looked up by plain name (no selectors), disconnected and logged out.
package net.minecraft.command.server;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandServerKick extends CommandBase {
	@Override
	public String func_71517_b() {
		return "kick";
	}

	@Override
	public int func_82362_a() {
		return 3;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/kick <player> [reason ...]";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length == 0 || args[0].length() <= 1)
			throw new CommandException("Usage: " + func_71518_a(sender));
		EntityPlayerMP player = server.func_184103_al().func_152612_a(args[0]);
		if (player == null)
			throw new CommandException("That player cannot be found");
		String reason = args.length > 1 ? join(args, 1) : "Kicked by an operator";
		if (player.field_71135_a != null)
			player.field_71135_a.func_194028_b(new TextComponentString(reason));
		server.func_184103_al().func_72367_e(player);
		feedback(sender, "Kicked " + player.func_70005_c_() + " from the game: '" + reason + "'");
	}
}
