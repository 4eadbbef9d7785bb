/*
 * Defines a harmful effect that puts a hidden MobEffects.field_189112_A effect on whoever carries
 * it and, for players, scans the area for weak creatures. func_76397_a lets the work run only when
 * the remaining duration is a multiple of 40. func_76394_a then reapplies the hidden effect and
 * sends status messages when a nearby living entity, or the player itself, is low on health.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionSenseOfDeath extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:sense_of_death")
	public static final Potion potion = null;

	public PotionSenseOfDeath(ElementsScpProjectAnomalousMod instance) {
		super(instance, 244);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			// true flags the effect as bad in the Potion constructor.
			super(true, -12322255);
			setRegistryName("sense_of_death");
			func_76390_b("effect.sense_of_death");
			potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/sense_of_death.png");
		}

		@Override
		public boolean func_76403_b() {
			return false;
		}

		@Override
		public boolean shouldRenderInvText(PotionEffect e) {
			return true;
		}

		@Override
		public boolean shouldRenderHUD(PotionEffect e) {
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
			// Durations of 120 and 80 pass this test; 119 does not.
			return duration % 40 == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// Returns early when the world's field_72995_K flag is set, so the effect and the
			// messages come from one side only.
			if (entity.field_70170_p.field_72995_K)
				return;

			// Lasts 60 ticks against the 40-tick cadence, so each refresh lands 20 ticks before
			// the previous one ends; the two false flags keep it from showing particles.
			entity.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 60, amplifier, false, false));

			if (!(entity instanceof EntityPlayer))
				return;
			EntityPlayer p = (EntityPlayer) entity;

			// Searches a 48 by 24 by 48 box centred on the player.
			List<EntityLivingBase> list = entity.field_70170_p.func_72872_a(EntityLivingBase.class,
					new AxisAlignedBB(p.field_70165_t - 24, p.field_70163_u - 12, p.field_70161_v - 24, p.field_70165_t + 24, p.field_70163_u + 12, p.field_70161_v + 24));

			EntityLivingBase lowest = null;
			// Starting at 1.0 with a strict comparison means an entity at full ratio is never
			// picked.
			float lowestPct = 1.0f;

			for (EntityLivingBase e : list) {
				if (e == p || !e.func_70089_S())
					continue;
				// The ratio of func_110143_aJ to func_110138_aP; for example, 6 of 20 gives 0.3,
				// which passes the 0.35 test below.
				float pct = e.func_110143_aJ() / e.func_110138_aP();
				if (pct < lowestPct) {
					lowestPct = pct;
					lowest = e;
				}
			}

			if (lowest != null && lowestPct < 0.35f) {
				p.func_146105_b(new TextComponentString("§8§oSomething nearby is dying..."), true);
			}

			// Checked independently of the nearby scan, so both messages can be sent in one call;
			// 5 of 20 gives 0.25 and triggers it.
			if (p.func_110143_aJ() / p.func_110138_aP() < 0.3f) {
				p.func_146105_b(new TextComponentString("§4§oYou feel the end approaching."), true);
			}
		}

	}
}
