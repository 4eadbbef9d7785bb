// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandEffect: a plain stand-in, written from the mod's callers.
// effect <target> <effect> [seconds] [amplifier] [hideParticles]: gives the potion effect (seconds 0 removes it).
package net.minecraft.command;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;

public class CommandEffect extends CommandBase {
	@Override
	public String func_71517_b() {
		return "effect";
	}

	@Override
	public int func_82362_a() {
		return 2;
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/effect <player> <effect> [seconds] [amplifier] [hideParticles]";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
		if (args.length < 2)
			throw new CommandException("Usage: " + func_71518_a(sender));
		List<Entity> found = targets(server, sender, args[0]);
		if (found.isEmpty())
			throw new CommandException("That player cannot be found");
		// The word clear is not handled, so it fails this lookup and gives the no-such-effect
		// error, while Minecraft's /effect <player> clear removes every effect.
		Potion potion = Potion.func_180142_b(args[1]);
		if (potion == null) {
			try {
				potion = Potion.func_188412_a(Integer.parseInt(args[1]));
			} catch (NumberFormatException e) {
				potion = null;
			}
		}
		if (potion == null)
			throw new CommandException("There is no such mob effect with ID " + args[1]);
		int seconds = args.length >= 3 ? integer(args[2], 0, 1000000) : 30;
		int amplifier = args.length >= 4 ? integer(args[3], 0, 255) : 0;
		boolean hide = args.length >= 5 && "true".equalsIgnoreCase(args[4]);
		for (Entity e : found) {
			if (!(e instanceof EntityLivingBase))
				throw new CommandException("Entity '" + e.func_70005_c_() + "' cannot be affected by this command");
			EntityLivingBase living = (EntityLivingBase) e;
			if (seconds > 0) {
				living.func_70690_d(new PotionEffect(potion, seconds * 20, amplifier, false, !hide));
				feedback(sender, "Given " + args[1] + " * " + amplifier + " to " + e.func_70005_c_() + " for " + seconds + " seconds");
			} else if (living.func_70644_a(potion)) {
				living.func_184589_d(potion);
				feedback(sender, "Took " + args[1] + " from " + e.func_70005_c_());
			} else {
				throw new CommandException("Couldn't take " + args[1] + " from " + e.func_70005_c_() + " as they do not have the effect");
			}
		}
	}
}
