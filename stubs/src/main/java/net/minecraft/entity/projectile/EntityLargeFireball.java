// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityLargeFireball: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** On impact: 6 damage to an entity hit, then an explosion of field_92057_e (flaming), and the ball is gone. */
public class EntityLargeFireball extends EntityFireball {
	/** explosionPower */
	public int field_92057_e = 1;

	public EntityLargeFireball(World worldIn) {
		super(worldIn);
	}

	public EntityLargeFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
	}

	public EntityLargeFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		if (field_70170_p.field_72995_K)
			return;
		if (result.field_72308_g != null)
			result.field_72308_g.func_70097_a(fireballDamage(), 6.0F);
		field_70170_p.func_72885_a(null, field_70165_t, field_70163_u, field_70161_v, field_92057_e, true, true);
		func_70106_y();
	}
}
