// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAIWander: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

/** Plain: no pathfinding in the stand-in, so the creature does not wander. */
public class EntityAIWander extends EntityAIBase {
	/** entity */
	protected final EntityCreature field_75457_a;
	protected final double speed;

	public EntityAIWander(EntityCreature creature, double speed) {
		this.field_75457_a = creature;
		this.speed = speed;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
