// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAIOpenDoor: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIOpenDoor extends EntityAIDoorInteract {
	public EntityAIOpenDoor(EntityLiving entity, boolean shouldClose) {
		super(entity);
	}
}
