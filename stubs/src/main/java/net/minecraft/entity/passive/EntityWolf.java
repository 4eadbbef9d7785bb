// Stand-in for Minecraft 1.12.2's net.minecraft.entity.passive.EntityWolf: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityWolf extends EntityTameable {
	private boolean angry;

	public EntityWolf(World worldIn) {
		super(worldIn);
	}

	public void func_70916_h(boolean angry) {
		this.angry = angry;
	}
}
