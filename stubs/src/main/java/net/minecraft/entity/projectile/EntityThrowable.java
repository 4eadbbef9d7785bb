// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityThrowable: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * A thrown projectile: each tick the segment it travels is traced against blocks (the world's ray trace) and
 * against the boxes of collidable entities nearby; the nearest hit goes to func_70184_a (onImpact). Then it moves by
 * its motion, which slows down (0.99) and falls by func_70185_h (gravity).
 */
public abstract class EntityThrowable extends Entity implements IProjectile {
	private EntityLivingBase thrower;

	public EntityThrowable(World worldIn) {
		super(worldIn);
		func_70105_a(0.25F, 0.25F);
	}

	public EntityThrowable(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
	}

	public EntityThrowable(World worldIn, EntityLivingBase thrower) {
		this(worldIn, thrower.field_70165_t, thrower.field_70163_u + thrower.func_70047_e() - 0.1, thrower.field_70161_v);
		this.thrower = thrower;
	}

	/** onImpact */
	protected abstract void func_70184_a(RayTraceResult result);

	/** getGravityVelocity */
	protected float func_70185_h() {
		return 0.03F;
	}

	/** getThrower */
	public EntityLivingBase func_85052_h() {
		return thrower;
	}

	/** shoot from the shooter's rotation: the direction from pitch and yaw, plus the shooter's own motion */
	public void func_184538_a(Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		aimFromAngles(this, shooter, pitch, yaw, pitchOffset, velocity, inaccuracy);
	}

	/** shoot along a direction */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		aim(this, x, y, z, velocity, inaccuracy);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		RayTraceResult hit = traceHit(this, field_70173_aa < 5 ? thrower : null);
		if (hit != null)
			func_70184_a(hit);
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		float horizontal = (float) Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
		field_70177_z = (float) (Math.atan2(field_70159_w, field_70179_y) * 180.0 / Math.PI);
		field_70125_A = (float) (Math.atan2(field_70181_x, horizontal) * 180.0 / Math.PI);
		float drag = func_70090_H() ? 0.8F : 0.99F;
		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;
		field_70181_x -= func_70185_h();
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	// ---- shared by the stand-in's projectiles

	/** Sets the motion along (x, y, z) at the given speed, with a little random spread; faces it. */
	static void aim(Entity projectile, double x, double y, double z, float velocity, float inaccuracy) {
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length == 0.0)
			return;
		x = x / length + projectile.field_70146_Z.nextGaussian() * 0.0075 * inaccuracy;
		y = y / length + projectile.field_70146_Z.nextGaussian() * 0.0075 * inaccuracy;
		z = z / length + projectile.field_70146_Z.nextGaussian() * 0.0075 * inaccuracy;
		projectile.field_70159_w = x * velocity;
		projectile.field_70181_x = y * velocity;
		projectile.field_70179_y = z * velocity;
		double horizontal = Math.sqrt(x * x + z * z);
		projectile.field_70177_z = projectile.field_70126_B = (float) (Math.atan2(x, z) * 180.0 / Math.PI);
		projectile.field_70125_A = projectile.field_70127_C = (float) (Math.atan2(y, horizontal) * 180.0 / Math.PI);
	}

	static void aimFromAngles(Entity projectile, Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float inaccuracy) {
		double rad = Math.PI / 180.0;
		double x = -Math.sin(yaw * rad) * Math.cos(pitch * rad);
		double y = -Math.sin((pitch + pitchOffset) * rad);
		double z = Math.cos(yaw * rad) * Math.cos(pitch * rad);
		aim(projectile, x, y, z, velocity, inaccuracy);
		projectile.field_70159_w += shooter.field_70159_w;
		projectile.field_70179_y += shooter.field_70179_y;
		if (!shooter.field_70122_E)
			projectile.field_70181_x += shooter.field_70181_x;
	}

	/** The nearest hit on this tick's segment: a collidable entity (not the projectile, not ignore) or else a block; null if none. */
	static RayTraceResult traceHit(Entity projectile, Entity ignore) {
		Vec3d start = new Vec3d(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
		Vec3d end = new Vec3d(projectile.field_70165_t + projectile.field_70159_w, projectile.field_70163_u + projectile.field_70181_x,
				projectile.field_70161_v + projectile.field_70179_y);
		RayTraceResult hit = projectile.field_70170_p.func_72933_a(start, end);
		if (hit != null)
			end = hit.field_72307_f;
		AxisAlignedBB sweep = projectile.func_174813_aQ().func_111270_a(projectile.func_174813_aQ().func_72317_d(projectile.field_70159_w,
				projectile.field_70181_x, projectile.field_70179_y)).func_186662_g(1.0);
		Entity nearest = null;
		Vec3d nearestAt = null;
		double best = Double.MAX_VALUE;
		for (Entity other : projectile.field_70170_p.func_72839_b(projectile, sweep)) {
			if (other == ignore || !other.func_70067_L())
				continue;
			Vec3d at = intercept(other.func_174813_aQ().func_186662_g(0.3), start, end);
			if (at == null)
				continue;
			double distance = start.func_72436_e(at);
			if (distance < best) {
				best = distance;
				nearest = other;
				nearestAt = at;
			}
		}
		return nearest != null ? new RayTraceResult(nearest, nearestAt) : hit;
	}

	/** Where the segment from start to end first enters the box (start itself when inside), or null. */
	static Vec3d intercept(AxisAlignedBB box, Vec3d start, Vec3d end) {
		double[] from = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] delta = { end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2] };
		double[] min = { box.field_72340_a, box.field_72338_b, box.field_72339_c };
		double[] max = { box.field_72336_d, box.field_72337_e, box.field_72334_f };
		double enter = 0.0, leave = 1.0;
		for (int i = 0; i < 3; i++) {
			if (Math.abs(delta[i]) < 1.0E-9) {
				if (from[i] < min[i] || from[i] > max[i])
					return null;
				continue;
			}
			double t1 = (min[i] - from[i]) / delta[i], t2 = (max[i] - from[i]) / delta[i];
			enter = Math.max(enter, Math.min(t1, t2));
			leave = Math.min(leave, Math.max(t1, t2));
			if (enter > leave)
				return null;
		}
		return new Vec3d(from[0] + delta[0] * enter, from[1] + delta[1] * enter, from[2] + delta[2] * enter);
	}
}
