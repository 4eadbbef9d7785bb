// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAIDoorInteract: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Plain: without paths there is no door on the way, so the task never runs. */
public abstract class EntityAIDoorInteract extends EntityAIBase {
	protected final EntityLiving entity;

	public EntityAIDoorInteract(EntityLiving entity) {
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
