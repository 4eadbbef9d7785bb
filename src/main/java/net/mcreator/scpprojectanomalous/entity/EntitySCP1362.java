/*
 * Registers a hostile humanoid mob and, on the client, its renderer, which draws a biped model
 * with one texture, stretched vertically. While alive, the mob's per-update method counts calls in
 * lifeTicks and, outside the client world, reapplies short status effects to every player within
 * 16 blocks who passes the mode checks. Optional effects are looked up by registry name and
 * skipped if not registered. A successful melee hit adds further effects to a player target, and
 * the mob removes itself once lifeTicks passes 2400 while it has no target.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP1362 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 177;
	public static final int ENTITYID_RANGED = 178;
	public EntitySCP1362(ElementsScpProjectAnomalousMod instance) {
		super(instance, 221);
	}

	@Override
	public void initElements() {
		// The builder runs inside a supplier lambda, so the entry is built only when
		// elements.entities is consumed. tracker(64, 3, true) sets a tracking range of 64, an
		// update interval of 3 and velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_136_2"), ENTITYID).name("scp_136_2").tracker(64, 3, true)
				.egg(0x2A2A2A, 0x8B0000).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only, per the SideOnly annotation; the biped model uses a 64 by 64 texture, and
		// 0.5 is the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving<EntityCustom>(
				renderManager, new ModelBiped(0F, 0F, 64, 64), 0.5f) {
			@Override
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return new ResourceLocation("scp_project_anomalous:textures/scp136.png");
			}

			@Override
			protected void func_77041_b(EntityCustom entity, float f) {
				// Scales the model to 115% height and 95% width and depth, so it looks taller and
				// thinner than a plain biped.
				GlStateManager.func_179152_a(0.95F, 1.15F, 0.95F);
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Starts at zero per instance and increases by one on every update call; it drives only
		 * the removal check.
		 */
		private int lifeTicks = 0;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 2.1F);
			this.field_70728_aV = 0;
			this.func_110163_bv();
		}

		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2, false));
			this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 32.0F));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return null;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return null;
		}

		public SoundEvent func_184615_bR() {
			return null;
		}

		protected void func_110147_ax() {
			// The super call must come first so the attributes exist before these base values
			// (0.12, 100, 8, 32, 0.8) replace their defaults.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.12);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.8);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			lifeTicks++;
			// Effects and removal run only when field_72995_K is false.
			if (!this.field_70170_p.field_72995_K) {
				// Aura affecting nearby players who are not in creative or spectator mode
				for (EntityPlayer p : this.field_70170_p.field_73010_i) {
					if (p.func_184812_l_() || p.func_175149_v())
						continue;
					double d = this.func_70032_d(p);
					// Strict comparison: a player exactly 16 blocks away gets nothing. The
					// durations (30 to 40 ticks) are short, but they are reapplied on every
					// update, so they last as long as the player stays in range.
					if (d < 16) {
						// slowness, blindness, nausea
						p.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 1));
						p.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 30, 0));
						p.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 0));
						tryMod(p, "scp_project_anomalous:panic_attack");
						tryMod(p, "scp_project_anomalous:corner_shadows");
					}
				}
				// despawn after 2 minutes when there is no target
				if (lifeTicks > 2400 && this.func_70638_az() == null) {
					// With the 2400 limit, the earliest removal is on the 2401st update, and only
					// if no target is set at that moment.
					this.func_70106_y();
				}
			}
		}

		private void tryMod(EntityPlayer p, String id) {
			// Looks the effect up by name in the registry; if nothing is registered under that id,
			// the call does nothing.
			Potion pot = Potion.field_188414_b.func_82594_a(new ResourceLocation(id));
			if (pot != null)
				p.func_70690_d(new PotionEffect(pot, 40, 0, false, true));
		}

		// Successful melee hits on players also blind and weaken them
		@Override
		public boolean func_70652_k(Entity target) {
			// Extra effects follow only when the parent attack reports success and the target is a
			// player; the parent result is returned unchanged.
			boolean r = super.func_70652_k(target);
			if (r && target instanceof EntityPlayer) {
				((EntityPlayer) target).func_70690_d(new PotionEffect(MobEffects.field_76440_q, 60, 0));
				((EntityPlayer) target).func_70690_d(new PotionEffect(MobEffects.field_76437_t, 100, 1));
			}
			return r;
		}

		@Override
		public boolean func_70601_bi() {
			return false;
		}

		protected boolean func_70692_ba() {
			return false;
		}
	}
}
