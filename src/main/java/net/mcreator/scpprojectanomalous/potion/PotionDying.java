/*
 * Defines a harmful effect that works through its own periodic hook, with no event handler.
 * func_76397_a returns true on remaining durations divisible by 20. On the server, func_76394_a
 * deals damage scaled by the amplifier, zeroes entity.field_70172_ad so the next hit is not
 * absorbed, reapplies two short status effects and spawns particles at the entity.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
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
public class PotionDying extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:dying")
	public static final Potion potion = null;

	public PotionDying(ElementsScpProjectAnomalousMod instance) {
		super(instance, 253);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionDying.PotionCustom());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -65536);
			this.setRegistryName("dying");
			this.func_76390_b("effect.dying");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/dying.png");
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
				mc.func_110434_K().func_110577_a(this.potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			mc.func_110434_K().func_110577_a(this.potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// This matches durations 20, 40, 60 and also 0; a remaining duration between 1 and 19
			// never matches, so that last stretch passes without a hit.
			return duration % 20 == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			if (entity.field_70170_p.field_72995_K) {
				return;
			}
			// Damage rises by half a point per level: amplifier 0 gives 1.0, amplifier 2 gives
			// 2.0.
			float dmg = 1f + amplifier * 0.5f;
			entity.func_70097_a(DamageSource.field_76376_m, dmg);
			// Reset invulnerability frames so the next hit always lands.
			entity.field_70172_ad = 0;
			// Both effects last 30, longer than the 20-step spacing. The first one's amplifier is
			// capped at 2, so amplifier 5 still applies level 2.
			entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 30, Math.min(2, amplifier), false, false));
			entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 30, 0, false, false));
			// Blood drip effects.
			if (entity.field_70170_p instanceof WorldServer) {
				WorldServer ws = (WorldServer) entity.field_70170_p;
				ws.func_175739_a(EnumParticleTypes.REDSTONE,
						entity.field_70165_t, entity.field_70163_u + 0.2, entity.field_70161_v,
						12, 0.3, 0.15, 0.3,
						0.0, new int[0]);
				ws.func_175739_a(EnumParticleTypes.DAMAGE_INDICATOR,
						entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.6, entity.field_70161_v,
						3, 0.2, 0.2, 0.2,
						0.0, new int[0]);
			}
		}
	}
}
