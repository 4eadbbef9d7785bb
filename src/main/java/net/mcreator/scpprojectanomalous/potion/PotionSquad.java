/*
 * Defines a beneficial effect that rewards a player for standing near other living players. On
 * durations that are multiples of 20, func_76394_a counts the other alive players in a small box
 * around the carrier. It then grants short, hidden effects whose levels grow with that count and
 * with the amplifier. With no allies nothing is applied, so the bonuses run out within 30 ticks.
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
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionSquad extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:squad")
	public static final Potion potion = null;

	public PotionSquad(ElementsScpProjectAnomalousMod instance) {
		super(instance, 237);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			// false marks the effect as not bad in the Potion constructor.
			super(false, -14483646);
			setRegistryName("squad");
			func_76390_b("effect.squad");
			potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/squad.png");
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
			// Runs on durations that are multiples of 20, such as 100 and 80.
			return duration % 20 == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			if (entity.field_70170_p.field_72995_K)
				return;
			if (!(entity instanceof EntityPlayer))
				return;

			EntityPlayer p = (EntityPlayer) entity;

			// A 16 by 8 by 16 box centred on the player; the player itself is in the list and is
			// skipped below.
			List<EntityPlayer> nearby = entity.field_70170_p.func_72872_a(EntityPlayer.class,
					new AxisAlignedBB(p.field_70165_t - 8, p.field_70163_u - 4, p.field_70161_v - 8, p.field_70165_t + 8, p.field_70163_u + 4, p.field_70161_v + 8));

			int allies = 0;
			for (EntityPlayer o : nearby) {
				if (o != p && o.func_70089_S())
					allies++;
			}

			if (allies <= 0)
				return;

			// Levels are zero-based and capped. One ally at amp 0 gives 0 and 0; three allies at
			// amp 1 give min(3,3) = 3 and min(2,1+1) = 2.
			int str = Math.min(3, allies - 1 + amplifier);
			int res = Math.min(2, allies / 2 + amplifier);

			// The 30-tick duration outlasts the 20-tick cadence by 10, so the effects stay on
			// while allies remain.
			p.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 30, str, false, false));
			p.func_70690_d(new PotionEffect(MobEffects.field_76429_m, 30, res, false, false));

			// A third effect, at level 0, needs at least two allies.
			if (allies >= 2) {
				p.func_70690_d(new PotionEffect(MobEffects.field_76424_c, 30, 0, false, false));
			}
		}
	}
}
