/*
 * Registers the "reality_breach" effect. Whenever the remaining duration is a multiple of 15, it
 * damages the entity, stacks four short vanilla effects, and may move the entity or strike
 * lightning at its position. While fewer than 60 ticks remain, each trigger adds a second hit and
 * can set a weak player's health to zero; every trigger ends with portal and smoke particles. As
 * with the other effects, the element only queues a constructor into elements.potions and draws
 * the same kind of icon.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionRealityBreach extends ElementsScpProjectAnomalousMod.ModElement {
    @GameRegistry.ObjectHolder("scp_project_anomalous:reality_breach")
	public static final Potion potion = null;

	public PotionRealityBreach(ElementsScpProjectAnomalousMod instance) {
		super(instance, 249);
	}

	@Override
	public void initElements() {
        elements.potions.add(PotionCustom::new);
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -10813440);
			setRegistryName("reality_breach");
			func_76390_b("effect.reality_breach");
            this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/reality_breach.png");
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public boolean shouldRenderInvText(PotionEffect effect) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(PotionEffect effect) {
			return true;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Triggers fall 15 ticks apart, for example at remaining durations of 45, 30 and 15.
			return duration % 15 == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// Nothing happens while field_72995_K is set, so damage, movement, lightning and
			// particles come only from the other side.
			if (entity.field_70170_p.field_72995_K) return;
			// This effect's level is 1 + amplifier, so it always runs one level above the breach
			// itself.
			entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 40, 1 + amplifier, false, false));
			entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 30, 0, false, false));
			entity.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 1, false, false));
			entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 30, 2, false, false));
			// Damage is 2 + 2 × amplifier: 2 at amplifier 0 and 6 at amplifier 2.
			entity.func_70097_a(DamageSource.field_76376_m, 2f + amplifier * 2f);
			// field_70172_ad is zeroed right after this hit, before any later func_70097_a call in
			// the same method.
			entity.field_70172_ad = 0;
			// One trigger in four moves the entity up to 4 blocks on x and on z, keeping its y.
			if (entity.func_70681_au().nextFloat() < 0.25f) {
				double nx = entity.field_70165_t + (entity.func_70681_au().nextDouble() - 0.5) * 8.0;
				double nz = entity.field_70161_v + (entity.func_70681_au().nextDouble() - 0.5) * 8.0;
				entity.func_70634_a(nx, entity.field_70163_u, nz);
			}
			// The chance is 10% plus 5% per amplifier level, so 20% at amplifier 2.
			if (entity.func_70681_au().nextFloat() < 0.10f + amplifier * 0.05f) {
				entity.field_70170_p.func_72942_c(new EntityLightningBolt(entity.field_70170_p, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, false));
			}
			// func_70660_b(this) looks up the running instance to read how much duration is left.
			// Below 60 ticks each trigger adds 4 more damage, which with 15-tick spacing means
			// about four extra hits.
			PotionEffect self = entity.func_70660_b(this);
			if (self != null && self.func_76459_b() < 60) {
				entity.func_70097_a(DamageSource.field_76380_i, 4f);
				// Only players are affected: if health is 2 or less after that hit, it is set to
				// 0.
				if (entity instanceof EntityPlayer && entity.func_110143_aJ() <= 2f) {
					((EntityPlayer) entity).func_70606_j(0f);
				}
			}
			// The cast is guarded: 30 portal particles appear one block up and 10 large smoke
			// particles at the entity's feet.
			if (entity.field_70170_p instanceof WorldServer) {
				((WorldServer) entity.field_70170_p).func_175739_a(EnumParticleTypes.PORTAL,
                    entity.field_70165_t, entity.field_70163_u + 1.0, entity.field_70161_v,
                    30, 0.5, 1.0, 0.5, 0.5);
                
                ((WorldServer) entity.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE,
                entity.field_70165_t, entity.field_70163_u, entity.field_70161_v,
                10, 0.4, 0.5, 0.4, 0.02);
			}
		}
	}
}
