// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityFireball: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/**
 * A fireball: each tick the segment it travels is traced (blocks, then collidable entities other than its shooter)
 * and a hit goes to func_70227_a (onImpact); then it moves, its acceleration is added and the motion slows (0.95).
 */
public abstract class EntityFireball extends Entity {
	protected EntityLivingBase shooter;
	/** accelerationX, accelerationY, accelerationZ */
	public double field_70232_b;
	public double field_70233_c;
	public double field_70230_d;

	public EntityFireball(World worldIn) {
		super(worldIn);
		func_70105_a(1.0F, 1.0F);
	}

	public EntityFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		this(worldIn);
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
		setAcceleration(accelX, accelY, accelZ);
	}

	public EntityFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		this(worldIn);
		this.shooter = shooter;
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u, shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		setAcceleration(accelX, accelY, accelZ);
	}

	private void setAcceleration(double x, double y, double z) {
		double length = Math.sqrt(x * x + y * y + z * z);
		if (length == 0.0)
			return;
		field_70232_b = x / length * 0.1;
		field_70233_c = y / length * 0.1;
		field_70230_d = z / length * 0.1;
	}

	/** onImpact */
	protected abstract void func_70227_a(RayTraceResult result);

	/** The damage a fireball does by hitting. */
	protected DamageSource fireballDamage() {
		return new EntityDamageSourceIndirect("fireball", this, shooter == null ? this : shooter).func_76361_j().func_76349_b();
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		RayTraceResult hit = EntityThrowable.traceHit(this, shooter);
		if (hit != null && !field_70128_L)
			func_70227_a(hit);
		if (field_70128_L)
			return;
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		float drag = func_70090_H() ? 0.8F : 0.95F;
		field_70159_w = (field_70159_w + field_70232_b) * drag;
		field_70181_x = (field_70181_x + field_70233_c) * drag;
		field_70179_y = (field_70179_y + field_70230_d) * drag;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}
}
