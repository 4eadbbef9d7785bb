// Stand-in for Minecraft 1.12.2's net.minecraft.entity.passive.EntityTameable: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
	public EntityTameable(World worldIn) {
		super(worldIn);
	}
}
