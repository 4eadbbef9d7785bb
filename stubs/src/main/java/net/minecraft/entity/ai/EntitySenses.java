// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntitySenses: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntitySenses {
	private final EntityLiving entity;

	public EntitySenses(EntityLiving entity) {
		this.entity = entity;
	}

	/** canSee */
	public boolean func_75522_a(Entity other) {
		return entity.func_70685_l(other);
	}
}
