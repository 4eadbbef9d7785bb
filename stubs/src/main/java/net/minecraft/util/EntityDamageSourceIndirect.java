// Stand-in for Minecraft 1.12.2's net.minecraft.util.EntityDamageSourceIndirect: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
	private final Entity indirectEntity;

	public EntityDamageSourceIndirect(String damageType, Entity direct, Entity indirect) {
		super(damageType, direct);
		this.indirectEntity = indirect;
	}

	@Override
	public Entity func_76364_f() {
		return field_76386_o;
	}

	@Override
	public Entity func_76346_g() {
		return indirectEntity;
	}
}
