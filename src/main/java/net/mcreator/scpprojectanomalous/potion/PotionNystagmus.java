/*
 * Defines a harmful status effect with its own icon and adds it to the mod's element list.
 * initElements queues a supplier of PotionCustom, and once Forge registers that potion under the
 * holder's name it injects it into the static potion field. PotionCustom keeps the icon location
 * and draws the icon both in the inventory and on the HUD, with the effect's text shown too.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registers the nystagmus effect. It has no tick of its own: SCP035Events gives it to players near
 * or wearing SCP-035, and EntitySCP4158 to players near its heavy steps.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionNystagmus extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Forge fills this final field by registry name once the potion is registered; until then it
	 * reads null.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:nystagmus")
	public static final Potion potion = null;

	public PotionNystagmus(ElementsScpProjectAnomalousMod instance) {
		super(instance, 229);
	}

	@Override
	public void initElements() {
		// A supplier, so the potion is only built when the element list is consumed, not during
		// initElements.
		elements.potions.add(() -> new PotionNystagmus.PotionCustom());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -6710887);
			// Must stay in step with the holder name above, or the field is never filled.
			this.setRegistryName("nystagmus");
			this.func_76390_b("effect.nystagmus");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/nystagmus.png");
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
			// Draws only while field_71462_r is set. The whole icon goes 6 right and 7 down of the
			// given corner, unscaled, because the 18 by 18 drawn size equals the texture size
			// passed.
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(this.potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			// On the HUD the icon sits 3 in from each edge of the given corner.
			mc.func_110434_K().func_110577_a(this.potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0.0F, 0.0F, 18, 18, 18.0F, 18.0F);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return false;
		}
	}
}
