// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAITarget: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;

/** A targeting task: keeps the chosen target while it stays suitable and within follow range. */
public abstract class EntityAITarget extends EntityAIBase {
	/** taskOwner */
	protected final EntityCreature field_75299_d;
	/** shouldCheckSight */
	protected boolean field_75297_f;

	public EntityAITarget(EntityCreature creature, boolean checkSight) {
		this(creature, checkSight, false);
	}

	public EntityAITarget(EntityCreature creature, boolean checkSight, boolean onlyNearby) {
		this.field_75299_d = creature;
		this.field_75297_f = checkSight;
	}

	@Override
	public boolean func_75253_b() {
		EntityLivingBase target = field_75299_d.func_70638_az();
		if (!isSuitable(target, false))
			return false;
		double range = followRange();
		return field_75299_d.func_70068_e(target) <= range * range;
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
	}

	protected double followRange() {
		return field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b) == null ? 16.0
				: field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
	}

	/** A living target other than the owner, not a creative or spectator player, seen when sight is checked. */
	protected boolean isSuitable(EntityLivingBase target) {
		return isSuitable(target, field_75297_f);
	}

	protected boolean isSuitable(EntityLivingBase target, boolean checkSight) {
		if (target == null || target == field_75299_d || !target.func_70089_S())
			return false;
		if (target instanceof EntityPlayer && (((EntityPlayer) target).func_175149_v() || ((EntityPlayer) target).func_184812_l_()))
			return false;
		return !checkSight || field_75299_d.func_70685_l(target);
	}
}
