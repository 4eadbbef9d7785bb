// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityFlyHelper: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityFlyHelper extends EntityMoveHelper {
	public EntityFlyHelper(EntityLiving entity) {
		super(entity);
	}

	/** onUpdateMoveHelper: airborne, the speed comes from the flying-speed attribute (the mob must have registered it). */
	@Override
	public void func_75641_c() {
		boolean moving = field_188491_h == Action.MOVE_TO;
		super.func_75641_c();
		if (moving && !field_75648_a.field_70122_E)
			field_75648_a.func_70659_e((float) (field_75645_e * field_75648_a.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111126_e()));
	}
}
