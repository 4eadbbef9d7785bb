// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityEnderman: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

public class EntityEnderman extends EntityMob {
	public EntityEnderman(World worldIn) {
		super(worldIn);
	}
}
