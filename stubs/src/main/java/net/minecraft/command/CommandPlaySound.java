// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandPlaySound: a plain stand-in, written from the mod's callers.
// playsound <sound> <source> <player> [x] [y] [z] [volume] [pitch] [minimumVolume]: checks its arguments; no sound output.
package net.minecraft.command;

import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec3d;

public class CommandPlaySound extends CommandBase {
	private static final List<String> SOURCES = Arrays.asList("master", "music", "record", "weather", "block", "hostile", "neutral", "player", "ambient", "voice");

	@Override
	public String func_71517_b() {
		return "playsound";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/playsound <sound> <source> <player> [x] [y] [z] [volume] [pitch] [minimumVolume]";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length < 3)
			throw new CommandException("Usage: " + func_71518_a(sender));
		if (!SOURCES.contains(args[1]))
			throw new CommandException("Unknown sound source: " + args[1]);
		EntityPlayerMP player = func_184888_a(server, sender, args[2]);
		Vec3d at = sender.func_174791_d();
		// Coordinates, volume, pitch and minimum volume are parsed only so that bad numbers are
		// rejected and then dropped, whereas Minecraft uses them to place the sound and reports
		// when the player is too far away to hear it.
		if (args.length > 3)
			coord(at.field_72450_a, args[3]);
		if (args.length > 4)
			coord(at.field_72448_b, args[4]);
		if (args.length > 5)
			coord(at.field_72449_c, args[5]);
		for (int i = 6; i < args.length && i < 9; i++)
			coord(0.0D, args[i]);
		feedback(sender, "Played sound '" + args[0] + "' to " + player.func_70005_c_());
	}
}
