// Stand-in for Minecraft 1.12.2's net.minecraft.entity.passive.EntityWaterMob: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityLiving implements IAnimals {
	public EntityWaterMob(World worldIn) {
		super(worldIn);
	}
}
