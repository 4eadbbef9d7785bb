// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityArrow: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * An arrow: each tick in flight the segment it travels is traced (blocks, then collidable entities nearby) and the
 * nearest hit goes to func_184549_a (onHit). An entity hit takes ceil(speed x damage) as arrow damage and the arrow
 * is removed; a block hit leaves it in the ground (field_70254_i), where it stays until 1200 ticks have passed.
 */
public abstract class EntityArrow extends Entity implements IProjectile {
	/** pickupStatus */
	public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
	/** shootingEntity */
	public Entity field_70250_c;
	/** inGround */
	protected boolean field_70254_i;
	private double damage = 2.0;
	private int knockbackStrength;
	private boolean critical;
	private int ticksInGround;

	public EntityArrow(World worldIn) {
		super(worldIn);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
	}

	public EntityArrow(World worldIn, EntityLivingBase shooter) {
		this(worldIn, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1, shooter.field_70161_v);
		this.field_70250_c = shooter;
		if (shooter instanceof EntityPlayer)
			this.field_70251_a = PickupStatus.ALLOWED;
	}

	/** shoot along a direction */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		EntityThrowable.aim(this, x, y, z, velocity, inaccuracy);
		ticksInGround = 0;
	}

	/** setSilent: no sound output in the stand-in */
	public void func_174810_b(boolean silent) {
	}

	/** setDamage */
	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	/** setKnockbackStrength */
	public void func_70240_a(int strength) {
		this.knockbackStrength = strength;
	}

	/** setIsCritical */
	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i) {
			if (++ticksInGround >= 1200)
				func_70106_y();
			return;
		}
		RayTraceResult hit = EntityThrowable.traceHit(this, field_70173_aa < 5 ? field_70250_c : null);
		if (hit != null && !field_70128_L)
			func_184549_a(hit);
		if (field_70254_i || field_70128_L)
			return;
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		float drag = func_70090_H() ? 0.6F : 0.99F;
		field_70159_w *= drag;
		field_70181_x *= drag;
		field_70179_y *= drag;
		field_70181_x -= 0.05;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/** onHit */
	protected void func_184549_a(RayTraceResult result) {
		Entity target = result.field_72308_g;
		if (target != null) {
			double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
			int amount = (int) Math.ceil(speed * damage);
			if (critical)
				amount += field_70146_Z.nextInt(amount / 2 + 2);
			DamageSource source = new EntityDamageSourceIndirect("arrow", this, field_70250_c == null ? this : field_70250_c).func_76349_b();
			if (target.func_70097_a(source, (float) amount)) {
				if (target instanceof EntityLivingBase && knockbackStrength > 0) {
					double horizontal = Math.sqrt(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
					if (horizontal > 0.0)
						target.func_70024_g(field_70159_w * knockbackStrength * 0.6 / horizontal, 0.1, field_70179_y * knockbackStrength * 0.6 / horizontal);
				}
				func_70106_y();
			} else {
				field_70159_w *= -0.1;
				field_70181_x *= -0.1;
				field_70179_y *= -0.1;
				field_70177_z += 180.0F;
				field_70126_B += 180.0F;
			}
		} else {
			Vec3d at = result.field_72307_f;
			func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
			field_70159_w = field_70181_x = field_70179_y = 0.0;
			field_70254_i = true;
			critical = false;
		}
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
