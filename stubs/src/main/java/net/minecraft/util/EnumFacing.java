// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumFacing: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
	DOWN(1, -1, 0, -1, 0, Axis.Y),
	UP(0, -1, 0, 1, 0, Axis.Y),
	NORTH(3, 2, 0, 0, -1, Axis.Z),
	SOUTH(2, 0, 0, 0, 1, Axis.Z),
	WEST(5, 1, -1, 0, 0, Axis.X),
	EAST(4, 3, 1, 0, 0, Axis.X);

	public static final EnumFacing[] field_82609_l = values();
	private static final EnumFacing[] HORIZONTALS = { SOUTH, WEST, NORTH, EAST };

	private final int opposite;
	private final int horizontalIndex;
	private final int dx, dy, dz;
	private final Axis axis;

	EnumFacing(int opposite, int horizontalIndex, int dx, int dy, int dz, Axis axis) {
		this.opposite = opposite;
		this.horizontalIndex = horizontalIndex;
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
		this.axis = axis;
	}

	public int func_176745_a() {
		return ordinal();
	}

	public int func_176736_b() {
		return horizontalIndex;
	}

	public EnumFacing func_176734_d() {
		return values()[opposite];
	}

	public float func_185119_l() {
		return (float) (horizontalIndex & 3) * 90.0F;
	}

	public Axis func_176740_k() {
		return axis;
	}

	public int func_82601_c() {
		return dx;
	}

	public int func_96559_d() {
		return dy;
	}

	public int func_82599_e() {
		return dz;
	}

	public static EnumFacing func_82600_a(int index) {
		return field_82609_l[Math.abs(index % field_82609_l.length)];
	}

	public static EnumFacing func_176731_b(int index) {
		return HORIZONTALS[Math.abs(index % HORIZONTALS.length)];
	}

	@Override
	public String func_176610_l() {
		return name().toLowerCase(java.util.Locale.ROOT);
	}

	public enum Axis {
		X, Y, Z
	}
}
