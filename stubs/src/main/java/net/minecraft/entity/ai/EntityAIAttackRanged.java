// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAIAttackRanged: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

/** Runs while the mob has a living target: fires (attackEntityWithRangedAttack) once per interval when in range. */
public class EntityAIAttackRanged extends EntityAIBase {
	private final IRangedAttackMob rangedAttackMob;
	private final EntityLiving entityHost;
	private final int attackIntervalMin;
	private final int maxRangedAttackTime;
	private final float attackRadius;
	private int rangedAttackTime = -1;

	public EntityAIAttackRanged(IRangedAttackMob attacker, double movespeed, int maxAttackTime, float maxAttackDistance) {
		this(attacker, movespeed, maxAttackTime, maxAttackTime, maxAttackDistance);
	}

	/**
	 * movespeed is ignored: unlike Minecraft, this stub never moves the mob toward its target.
	 */
	public EntityAIAttackRanged(IRangedAttackMob attacker, double movespeed, int minAttackTime, int maxAttackTime, float maxAttackDistance) {
		if (!(attacker instanceof EntityLiving))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackMob = attacker;
		this.entityHost = (EntityLiving) attacker;
		this.attackIntervalMin = minAttackTime;
		this.maxRangedAttackTime = maxAttackTime;
		this.attackRadius = maxAttackDistance;
		func_75248_a(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = entityHost.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75251_c() {
		rangedAttackTime = -1;
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = entityHost.func_70638_az();
		if (target == null)
			return;
		entityHost.func_70671_ap().func_75651_a(target, 30.0F, 30.0F);
		double distance = entityHost.func_70092_e(target.field_70165_t, target.func_174813_aQ().field_72338_b, target.field_70161_v);
		float factor = (float) Math.sqrt(distance) / attackRadius;
		// Unlike Minecraft, which holds its shot while the target cannot be seen, this stub never
		// checks sight before firing.
		if (--rangedAttackTime == 0) {
			if (distance > attackRadius * attackRadius)
				rangedAttackTime = 1;
			else {
				rangedAttackMob.func_82196_d(target, Math.max(0.1F, Math.min(1.0F, factor)));
				rangedAttackTime = attackIntervalMin + (int) (factor * (maxRangedAttackTime - attackIntervalMin));
			}
		} else if (rangedAttackTime < 0) {
			rangedAttackTime = attackIntervalMin + (int) (factor * (maxRangedAttackTime - attackIntervalMin));
		}
	}
}
