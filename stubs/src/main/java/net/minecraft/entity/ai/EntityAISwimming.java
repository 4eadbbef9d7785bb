// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAISwimming: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Plain: no jump helper in the stand-in, so the task never runs. */
public class EntityAISwimming extends EntityAIBase {
	public EntityAISwimming(EntityLiving entity) {
		func_75248_a(4);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
