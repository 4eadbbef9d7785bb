/*
 * Registers a second hostile mob and its client renderer in the same element pattern, using a
 * plain biped renderer with an armor layer. EntityCustom keeps one piece of state, lightCheck. On
 * the side where field_72995_K is false, its per-tick override samples light every tenth call to
 * pick a base value for field_111263_d and to damage itself, and on every call applies effects to
 * nearby players. Its damage override scales incoming amounts by source, which also changes the
 * light-check self-damage, and its attack override adds effects after a successful hit.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP029 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * ENTITYID is registered together with the "scp_029" resource location in initElements.
	 */
	public static final int ENTITYID = 189;
	public static final int ENTITYID_RANGED = 190;

	public EntitySCP029(ElementsScpProjectAnomalousMod instance) {
		super(instance, 291);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_029"), ENTITYID).name("scp_029").tracker(64, 3, true).egg(-16777216, -1)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Unlike the first mob's renderer, only the armor layer is added here, on top of the
		// scp029.png base texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/scp029.png");
				}
			};
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Counts per-tick calls since the last light sample; it starts at 0 for each new instance
		 * and never exceeds 10.
		 */
		private int lightCheck = 0;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 20;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Unlike the first mob, this constructor sets field_70728_aV to 20, leaves
			// field_70178_ae false and calls func_110163_bv.
			this.func_110163_bv();
		}

		@Override
		protected void func_184651_r() {
			// super is not called here, so only these six tasks are registered: swimming, melee at
			// speed 1.4, wander and look-idle in field_70714_bg, and hurt-by and player-targeting
			// in field_70715_bh.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.4D, true));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// The early return keeps both the light sampling and the player loop off the side
			// where field_72995_K is true.
			if (this.field_70170_p.field_72995_K)
				return;
			// Light check every 10 ticks
			if (++this.lightCheck >= 10) {
				// With pre-increment, calls 1 to 9 skip the sample and the tenth enters and resets
				// the counter, so sampling happens every tenth call.
				this.lightCheck = 0;
				BlockPos pos = new BlockPos(this);
				int light = this.field_70170_p.func_175671_l(pos);
				// Light of 9 or more is enough on its own; with light 5, all three world checks
				// must pass and the SKY value must be at least 11, so 12 passes and 10 fails.
				boolean strongLight = light >= 9
						|| (this.field_70170_p.func_72935_r()
								&& this.field_70170_p.func_175678_i(pos)
								&& this.field_70170_p.func_175642_b(EnumSkyBlock.SKY, pos) >= 11);
				if (strongLight) {
					// This call runs through the damage override below, where field_76370_b hits
					// the first branch, so 2.0F becomes 3.6F before super receives it.
					this.func_70097_a(DamageSource.field_76370_b, 2.0F);
					// Both branches overwrite the base value of field_111263_d, so after the first
					// sample the 0.45 from func_110147_ax is replaced by 0.22 or 0.48 until the
					// next sample.
					this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
					this.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 30, 1, false, false));
					this.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 30, 1, false, false));
				} else {
					this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.48D);
				}
			}
			// Aura: weakness + nausea to nearby players, blindness up close
			for (EntityPlayer p : this.field_70170_p.field_73010_i) {
				// The negated check includes a player at exactly 8.0, while the inner 4.0 check is
				// strict; the loop isn't throttled by lightCheck, so the short effects are
				// refreshed on every call while a player stays in range.
				if (!p.func_184812_l_() && !p.func_175149_v() && !(p.func_70032_d(this) > 8.0D)) {
					p.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 60, 1, false, true));
					p.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 0, false, true));
					if (p.func_70032_d(this) < 4.0D)
						p.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 30, 0, false, true));
				}
			}
		}

		@Override
		public boolean func_70652_k(Entity target) {
			// The extra effects are applied only when super reports a hit and the target is an
			// EntityLivingBase, and super's result is returned unchanged.
			boolean hit = super.func_70652_k(target);
			if (hit && target instanceof EntityLivingBase) {
				EntityLivingBase living = (EntityLivingBase) target;
				living.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 60, 1, false, true));
				living.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 2, false, true));
			}
			return hit;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// For example, 10 from a source in the first group becomes 18, and 10 from a source
			// outside both groups becomes 3.5.
			if (source.func_76347_k() || source == DamageSource.field_76370_b || source == DamageSource.field_76371_c) {
				amount *= 1.8F;
			} else if (source.func_82725_o() || source.func_94541_c()) {
				// magic and explosion damage pass through unchanged
			} else {
				amount *= 0.35F;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvents.field_187800_eb;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187798_ea;
		}

		@Override
		protected float func_70599_aP() {
			return 0.8F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// These lookups are used without the null checks of the first mob, so a null lookup
			// for any of the six attributes would throw here.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9.0D);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.60D);
		}
	}
}
