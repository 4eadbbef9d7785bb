// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.EntityAINearestAttackableTarget: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai;

import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.AxisAlignedBB;

/** Targets the nearest suitable entity of the class within follow range (4 up and down), one try in targetChance. */
public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> targetClass;
	private final int targetChance;
	private final Predicate<? super T> targetEntitySelector;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		this(creature, classTarget, checkSight, false);
	}

	/**
	 * onlyNearby is passed on, but the stub's EntityAITarget ignores it.
	 */
	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
		this(creature, classTarget, 10, checkSight, onlyNearby, null);
	}

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, int chance, boolean checkSight, boolean onlyNearby, Predicate<? super T> targetSelector) {
		super(creature, checkSight, onlyNearby);
		this.targetClass = classTarget;
		this.targetChance = chance;
		this.targetEntitySelector = targetSelector;
		func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		if (targetChance > 0 && field_75299_d.func_70681_au().nextInt(targetChance) != 0)
			return false;
		return findTarget() != null;
	}

	@Override
	public void func_75249_e() {
		// Unlike Minecraft, which reuses the target found in shouldExecute, this stub searches
		// again, so another candidate or null may be set.
		field_75299_d.func_70624_b(findTarget());
	}

	private T findTarget() {
		double range = followRange();
		AxisAlignedBB box = field_75299_d.func_174813_aQ().func_72314_b(range, 4.0, range);
		List<T> found = field_75299_d.field_70170_p.func_72872_a(targetClass, box);
		T nearest = null;
		double best = Double.MAX_VALUE;
		for (T candidate : found) {
			if (targetEntitySelector != null && !targetEntitySelector.apply(candidate))
				continue;
			if (!isSuitable(candidate))
				continue;
			double distance = field_75299_d.func_70068_e(candidate);
			if (distance < best) {
				best = distance;
				nearest = candidate;
			}
		}
		return nearest;
	}
}
