// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityLookHelper: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

/** Plain: the head turns toward the looked-at entity at once. */
public class EntityLookHelper {
	private final EntityLiving entity;

	public EntityLookHelper(EntityLiving entity) {
		this.entity = entity;
	}

	/** setLookPositionWithEntity */
	public void func_75651_a(Entity target, float deltaYaw, float deltaPitch) {
		double dx = target.field_70165_t - entity.field_70165_t;
		double dy = target.field_70163_u + target.func_70047_e() - (entity.field_70163_u + entity.func_70047_e());
		double dz = target.field_70161_v - entity.field_70161_v;
		double horizontal = Math.sqrt(dx * dx + dz * dz);
		entity.field_70759_as = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
		entity.field_70125_A = (float) -(Math.atan2(dy, horizontal) * 180.0 / Math.PI);
	}
}
