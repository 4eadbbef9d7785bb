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
 * Registers the ansia (anxiety) effect. It has no tick of its own: EntitySCP1529 and EntitySCP239
 * give it to players.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionAnsia extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:ansia")
	public static final Potion potion = null;

	public PotionAnsia(ElementsScpProjectAnomalousMod instance) {
		super(instance, 234);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionAnsia.PotionCustom());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -3355546);
			this.setRegistryName("ansia");
			this.func_76390_b("effect.ansia");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/ansia.png");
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
			return false;
		}
	}
}
