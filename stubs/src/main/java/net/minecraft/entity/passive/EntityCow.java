// Stand-in for Minecraft 1.12.2's net.minecraft.entity.passive.EntityCow: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityCow extends EntityAnimal {
	public EntityCow(World worldIn) {
		super(worldIn);
	}
}
