// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntitySmallFireball: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

/** On impact: an entity hit that is not immune to fire takes 5 damage and burns for 5 seconds; the ball is gone. */
public class EntitySmallFireball extends EntityFireball {
	public EntitySmallFireball(World worldIn) {
		super(worldIn);
		func_70105_a(0.3125F, 0.3125F);
	}

	public EntitySmallFireball(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ) {
		super(worldIn, x, y, z, accelX, accelY, accelZ);
		func_70105_a(0.3125F, 0.3125F);
	}

	public EntitySmallFireball(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ) {
		super(worldIn, shooter, accelX, accelY, accelZ);
		func_70105_a(0.3125F, 0.3125F);
	}

	@Override
	protected void func_70227_a(RayTraceResult result) {
		if (field_70170_p.field_72995_K)
			return;
		if (result.field_72308_g != null && !result.field_72308_g.func_70045_F()) {
			if (result.field_72308_g.func_70097_a(fireballDamage(), 5.0F))
				result.field_72308_g.func_70015_d(5);
		}
		func_70106_y();
	}
}
