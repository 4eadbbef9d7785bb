// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAIWatchClosest: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Plain: watching is only seen on screen, so the task never runs. */
public class EntityAIWatchClosest extends EntityAIBase {
	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTarget, float maxDistance) {
		func_75248_a(2);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
