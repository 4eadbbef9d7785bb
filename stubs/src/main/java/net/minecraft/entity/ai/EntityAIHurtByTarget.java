// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAIHurtByTarget: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

/** Targets the entity that last hurt the owner (its revenge target); no reinforcements are called in the stand-in. */
public class EntityAIHurtByTarget extends EntityAITarget {
	private final Class<?>[] excludedReinforcementTypes;
	private EntityLivingBase handled;

	public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excluded) {
		super(creature, true);
		this.excludedReinforcementTypes = excluded;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase attacker = field_75299_d.func_70643_av();
		if (attacker == null || attacker == field_75299_d.func_70638_az())
			return false;
		if (attacker == handled && field_75299_d.field_70737_aN <= 0)
			return false;
		return isSuitable(attacker, false);
	}

	@Override
	public void func_75249_e() {
		handled = field_75299_d.func_70643_av();
		field_75299_d.func_70624_b(handled);
	}
}
