// Stand-in for Minecraft 1.12.2's net.minecraft.util.Mirror: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(EnumFacing f) {
		boolean flips = this == LEFT_RIGHT && f.func_176740_k() == EnumFacing.Axis.Z || this == FRONT_BACK && f.func_176740_k() == EnumFacing.Axis.X;
		return flips ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
