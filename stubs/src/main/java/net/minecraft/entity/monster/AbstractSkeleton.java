// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.AbstractSkeleton: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.world.World;

public abstract class AbstractSkeleton extends EntityMob implements IRangedAttackMob {
	public AbstractSkeleton(World worldIn) {
		super(worldIn);
	}

	/** Shooting is not simulated: vanilla mobs are plain in the stand-in. */
	@Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor) {
	}

	@Override
	public void func_184724_a(boolean swingingArms) {
	}
}
