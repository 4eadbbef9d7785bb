// Stand-in for Minecraft 1.12.2's net.minecraft.entity.passive.EntitySheep: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntitySheep extends EntityAnimal {
	public EntitySheep(World worldIn) {
		super(worldIn);
	}
}
