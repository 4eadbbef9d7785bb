// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.BlockPos: a plain stand-in, written from the mod's callers.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super(x, y, z);
	}

	public BlockPos(Entity e) {
		this(e.field_70165_t, e.field_70163_u, e.field_70161_v);
	}

	public BlockPos(Vec3d v) {
		this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
	}

	public BlockPos(Vec3i v) {
		this(v.func_177958_n(), v.func_177956_o(), v.func_177952_p());
	}

	/**
	 * Always builds a new position. The game's version returns this same object when all three
	 * offsets are zero.
	 */
	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177984_a() {
		return func_177981_b(1);
	}

	public BlockPos func_177981_b(int n) {
		return func_177982_a(0, n, 0);
	}

	public BlockPos func_177977_b() {
		return func_177979_c(1);
	}

	public BlockPos func_177979_c(int n) {
		return func_177982_a(0, -n, 0);
	}

	public BlockPos func_177978_c() {
		return func_177982_a(0, 0, -1);
	}

	/** south(n): n blocks toward +z */
	public BlockPos func_177970_e(int n) {
		return func_177982_a(0, 0, n);
	}

	public BlockPos func_177968_d() {
		return func_177982_a(0, 0, 1);
	}

	public BlockPos func_177972_a(EnumFacing f) {
		return func_177982_a(f.func_82601_c(), f.func_96559_d(), f.func_82599_e());
	}

	public long func_177986_g() {
		return ((long) func_177958_n() & 0x3FFFFFFL) << 38 | ((long) func_177956_o() & 0xFFFL) << 26 | ((long) func_177952_p() & 0x3FFFFFFL);
	}

	public static BlockPos func_177969_a(long l) {
		int x = (int) (l << 0 >> 38);
		int y = (int) (l << 26 >> 52);
		int z = (int) (l << 38 >> 38);
		return new BlockPos(x, y, z);
	}

	public BlockPos func_185334_h() {
		return this;
	}

	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) {
			super(x, y, z);
		}

		public void func_185336_p(int y) {
			this.y = y;
		}

		@Override
		public BlockPos func_185334_h() {
			return new BlockPos(this);
		}
	}
}
