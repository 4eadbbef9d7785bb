// Stand-in for Minecraft 1.12.2's net.minecraft.pathfinding.PathNavigate: a plain stand-in, written from the mod's callers.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

/** No pathfinding: a move request keeps its target and hands it straight to the entity's move helper. */
public abstract class PathNavigate {
	protected final EntityLiving entity;
	protected final World world;
	private double targetX, targetY, targetZ;
	private boolean hasTarget;

	public PathNavigate(EntityLiving entity, World world) {
		this.entity = entity;
		this.world = world;
	}

	/** tryMoveToXYZ */
	public boolean func_75492_a(double x, double y, double z, double speed) {
		targetX = x;
		targetY = y;
		targetZ = z;
		hasTarget = true;
		entity.func_70605_aq().func_75642_a(x, y, z, speed);
		return true;
	}

	/** tryMoveToEntityLiving */
	public boolean func_75497_a(Entity target, double speed) {
		return func_75492_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
	}

	/** clearPath */
	public void func_75499_g() {
		hasTarget = false;
	}

	/** noPath: no target, or the entity has come within a block of it */
	public boolean func_75500_f() {
		if (!hasTarget)
			return true;
		double dx = targetX - entity.field_70165_t, dy = targetY - entity.field_70163_u, dz = targetZ - entity.field_70161_v;
		if (dx * dx + dy * dy + dz * dz < 1.0)
			hasTarget = false;
		return !hasTarget;
	}
}
