// Stand-in for Minecraft 1.12.2's net.minecraft.entity.passive.EntitySquid: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySquid extends EntityWaterMob {
	public EntitySquid(World worldIn) {
		super(worldIn);
	}
}
