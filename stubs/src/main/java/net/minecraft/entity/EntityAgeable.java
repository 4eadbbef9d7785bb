// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityAgeable: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
	public EntityAgeable(World worldIn) {
		super(worldIn);
	}
}
