// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAIFollow: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

/** Plain: no pathfinding in the stand-in, so the task never runs. */
public class EntityAIFollow extends EntityAIBase {
	public EntityAIFollow(EntityLiving entity, double speed, float stopDistance, float areaSize) {
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
