// Stand-in for Minecraft 1.12.2's net.minecraft.entity.effect.EntityLightningBolt: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.effect;

import java.util.ArrayList;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

/** On its first tick (unless effect only) every entity within 3 blocks takes 5 lightning damage and burns 8 seconds; gone after 2 ticks. */
public class EntityLightningBolt extends EntityWeatherEffect {
	private final boolean effectOnly;

	public EntityLightningBolt(World worldIn, double x, double y, double z, boolean effectOnly) {
		super(worldIn);
		this.effectOnly = effectOnly;
		func_70012_b(x, y, z, 0.0F, 0.0F);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa == 1 && !effectOnly && !field_70170_p.field_72995_K) {
			for (Entity entity : new ArrayList<>(field_70170_p.func_72839_b(this, new AxisAlignedBB(field_70165_t - 3.0, field_70163_u - 3.0, field_70161_v - 3.0, field_70165_t + 3.0, field_70163_u + 9.0, field_70161_v + 3.0)))) {
				entity.func_70097_a(DamageSource.field_180137_b, 5.0F);
				entity.func_70015_d(8);
			}
		}
		if (field_70173_aa >= 2)
			func_70106_y();
	}
}
