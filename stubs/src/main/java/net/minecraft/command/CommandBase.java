// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandBase: a plain stand-in, written from the mod's callers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/**
 * Error texts in these helpers are fixed English strings, whereas Minecraft's command exceptions
 * carry translation keys that are filled in and translated for the player.
 */
public abstract class CommandBase implements ICommand {
	public int func_82362_a() {
		return 4;
	}

	@Override
	public List<String> func_71514_a() {
		return Collections.emptyList();
	}

	@Override
	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
		return Collections.emptyList();
	}

	@Override
	public int compareTo(ICommand other) {
		return func_71517_b().compareTo(other.func_71517_b());
	}

	public static List<String> func_71530_a(String[] args, String... possibilities) {
		String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase();
		List<String> out = new ArrayList<>();
		for (String s : possibilities)
			if (s.toLowerCase().startsWith(last))
				out.add(s);
		return out;
	}

	/**
	 * Unlike Minecraft, a target that is not a selector is never tried as a UUID, and a miss
	 * throws a plain CommandException rather than PlayerNotFoundException.
	 */
	public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String target) throws CommandException {
		List<EntityPlayerMP> players = new ArrayList<>();
		for (Entity e : targets(server, sender, target))
			if (e instanceof EntityPlayerMP)
				players.add((EntityPlayerMP) e);
		if (players.size() != 1)
			throw new CommandException("That player cannot be found");
		return players.get(0);
	}

	/** Resolves a player name or a plain selector (@p, @a, @r, @s, @e; bracket arguments are ignored). */
	protected static List<Entity> targets(MinecraftServer server, ICommandSender sender, String token) {
		List<Entity> out = new ArrayList<>();
		List<EntityPlayerMP> all = new ArrayList<>(server.func_184103_al().func_181057_v());
		if (!token.startsWith("@")) {
			EntityPlayerMP p = server.func_184103_al().func_152612_a(token);
			if (p != null)
				out.add(p);
			return out;
		}
		char kind = token.length() > 1 ? token.charAt(1) : ' ';
		switch (kind) {
			case 'a':
				out.addAll(all);
				break;
			case 'r':
				if (!all.isEmpty())
					out.add(all.get(new java.util.Random().nextInt(all.size())));
				break;
			case 's':
				if (sender.func_174793_f() != null)
					out.add(sender.func_174793_f());
				break;
			case 'e':
				for (WorldServer w : server.field_71305_c)
					out.addAll(w.field_72996_f);
				break;
			case 'p': {
				World world = sender.func_130014_f_();
				Vec3d at = sender.func_174791_d();
				EntityPlayerMP best = null;
				double bestDist = Double.MAX_VALUE;
				for (EntityPlayerMP p : all) {
					// players of the sender's world come first, the others only when that world has none
					double d = (p.field_70170_p == world ? 0.0D : 1.0E12D) + sq(p.field_70165_t - at.field_72450_a) + sq(p.field_70163_u - at.field_72448_b) + sq(p.field_70161_v - at.field_72449_c);
					if (d < bestDist) {
						bestDist = d;
						best = p;
					}
				}
				if (best != null)
					out.add(best);
				break;
			}
			default:
				break;
		}
		return out;
	}

	protected static double sq(double d) {
		return d * d;
	}

	/** Parses a number, relative to base when it starts with '~'. */
	protected static double coord(double base, String s) throws CommandException {
		boolean rel = s.startsWith("~");
		String num = rel ? s.substring(1) : s;
		try {
			double v = num.isEmpty() ? 0.0D : Double.parseDouble(num);
			return rel ? base + v : v;
		} catch (NumberFormatException e) {
			throw new CommandException("'" + s + "' is not a valid number");
		}
	}

	protected static int integer(String s, int min, int max) throws CommandException {
		int v;
		try {
			v = Integer.parseInt(s);
		} catch (NumberFormatException e) {
			throw new CommandException("'" + s + "' is not a valid number");
		}
		if (v < min || v > max)
			throw new CommandException("The number you have entered (" + v + ") is out of range (" + min + " to " + max + ")");
		return v;
	}

	protected static String join(String[] args, int from) {
		StringBuilder b = new StringBuilder();
		for (int i = from; i < args.length; i++) {
			if (i > from)
				b.append(' ');
			b.append(args[i]);
		}
		return b.toString();
	}

	/**
	 * Only the sender hears the result here, whereas Minecraft's notifyCommandListener also tells
	 * operators and writes to the server log.
	 */
	protected static void feedback(ICommandSender sender, String text) {
		if (sender.func_174792_t_())
			sender.func_145747_a(new net.minecraft.util.text.TextComponentString(text));
	}
}
