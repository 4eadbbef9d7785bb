// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityAreaEffectCloud: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

/** After its wait time, every 5 ticks gives its effects to living entities within its radius; gone after wait + duration. */
public class EntityAreaEffectCloud extends Entity {
	private final List<PotionEffect> effects = new ArrayList<>();
	private EntityLivingBase owner;
	private EnumParticleTypes particle;
	private int color;
	private float radius = 0.5F, radiusOnUse, radiusPerTick;
	private int duration = 600, waitTime = 20;

	public EntityAreaEffectCloud(World worldIn) {
		super(worldIn);
		func_70105_a(1.0F, 0.5F);
	}

	public EntityAreaEffectCloud(World worldIn, double x, double y, double z) {
		this(worldIn);
		func_70107_b(x, y, z);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70170_p.field_72995_K)
			return;
		if (field_70173_aa >= waitTime + duration) {
			func_70106_y();
			return;
		}
		if (radiusPerTick != 0.0F)
			func_184483_a(radius + radiusPerTick);
		if (field_70173_aa < waitTime || field_70173_aa % 5 != 0)
			return;
		// Each 5-tick pass hits every entity in range again, and radiusOnUse is stored but never
		// used. In Minecraft, each entity hit gets a reapplication delay and the radius shrinks by
		// radiusOnUse for each entity hit.
		for (EntityLivingBase e : field_70170_p.func_72872_a(EntityLivingBase.class, func_174813_aQ())) {
			double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
			if (dx * dx + dz * dz > radius * radius)
				continue;
			for (PotionEffect p : effects)
				e.func_70690_d(new PotionEffect(p.func_188419_a(), p.func_76459_b(), p.func_76458_c(), p.func_82720_e(), p.func_188418_e()));
		}
	}

	public void func_184481_a(EntityLivingBase owner) {
		this.owner = owner;
	}

	public void func_184482_a(int color) {
		this.color = color;
	}

	public void func_184483_a(float radius) {
		this.radius = radius;
		func_70105_a(radius * 2.0F, 0.5F);
	}

	public float func_184490_j() {
		return radius;
	}

	public void func_184485_d(int waitTime) {
		this.waitTime = waitTime;
	}

	public void func_184486_b(int duration) {
		this.duration = duration;
	}

	public void func_184487_c(float radiusPerTick) {
		this.radiusPerTick = radiusPerTick;
	}

	public void func_184495_b(float radiusOnUse) {
		this.radiusOnUse = radiusOnUse;
	}

	public void func_184491_a(EnumParticleTypes particle) {
		this.particle = particle;
	}

	public void func_184496_a(PotionEffect effect) {
		effects.add(effect);
	}
}
