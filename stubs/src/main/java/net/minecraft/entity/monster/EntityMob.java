// Stand-in for Minecraft 1.12.2's net.minecraft.entity.monster.EntityMob: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob {
	public EntityMob(World worldIn) {
		super(worldIn);
		field_70728_aV = 5;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
	}

	/** A melee hit: the target takes this mob's attack damage as mob damage. */
	@Override
	public boolean func_70652_k(Entity target) {
		super.func_70652_k(target);
		float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		return target.func_70097_a(DamageSource.func_76358_a(this), damage);
	}
}
