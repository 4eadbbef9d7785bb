// Stand-in for Minecraft 1.12.2's net.minecraft.command.ICommandSender: a plain stand-in, written from the mod's callers.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public interface ICommandSender {
	String func_70005_c_();

	default ITextComponent func_145748_c_() {
		return new TextComponentString(func_70005_c_());
	}

	default void func_145747_a(ITextComponent component) {
	}

	/**
	 * Minecraft leaves this method abstract; here a sender that does not override it is denied
	 * every command.
	 */
	default boolean func_70003_b(int permLevel, String commandName) {
		return false;
	}

	default BlockPos func_180425_c() {
		return BlockPos.field_177992_a;
	}

	default Vec3d func_174791_d() {
		return new Vec3d(0.0D, 0.0D, 0.0D);
	}

	World func_130014_f_();

	default Entity func_174793_f() {
		return null;
	}

	default boolean func_174792_t_() {
		return false;
	}

	MinecraftServer func_184102_h();
}
