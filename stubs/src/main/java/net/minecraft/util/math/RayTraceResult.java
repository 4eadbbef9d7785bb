// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.RayTraceResult: a plain stand-in, written from the mod's callers.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

/**
 * No toString here, so it prints as Object does; the game's RayTraceResult prints its type, block
 * position, side, hit point and entity.
 */
public class RayTraceResult {
	public Type field_72313_a;
	public EnumFacing field_178784_b;
	public Vec3d field_72307_f;
	public Entity field_72308_g;
	private BlockPos blockPos;

	public RayTraceResult(Type type, Vec3d hit, EnumFacing side, BlockPos pos) {
		this.field_72313_a = type;
		this.field_72307_f = hit;
		this.field_178784_b = side;
		this.blockPos = pos;
	}

	public RayTraceResult(Vec3d hit, EnumFacing side, BlockPos pos) {
		this(Type.BLOCK, hit, side, pos);
	}

	public RayTraceResult(Entity entity) {
		this(entity, new Vec3d(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v));
	}

	/** An entity hit has no block position. */
	public RayTraceResult(Entity entity, Vec3d hit) {
		this(Type.ENTITY, hit, null, null);
		this.field_72308_g = entity;
	}

	public BlockPos func_178782_a() {
		return blockPos;
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
