// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityFlying: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityFlying extends EntityLiving {
	public EntityFlying(World worldIn) {
		super(worldIn);
	}
}
