/*
 * Makes a harmful status effect that, on the server, rains magma or netherrack falling blocks and
 * sometimes large fireballs around whoever has it, and jostles them sideways. initElements hands
 * the mod a supplier of PotionCustom, and Forge fills the static potion field from the registry.
 * The game calls func_76397_a with the remaining duration each tick and runs func_76394_a only
 * when it returns true.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionVolcanoErupt extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:volcano_erupt")
	public static final Potion potion = null;

	public PotionVolcanoErupt(ElementsScpProjectAnomalousMod instance) {
		super(instance, 241);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -380623);
			setRegistryName("volcano_erupt");

			this.func_76390_b("effect.volcano_erupt");
			potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/volcano_erupt.png");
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
			// Draws only while a GUI screen is open, using the whole 18 by 18 texture.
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

		/**
		 * The interval is 80 ticks at amplifier 0, 60 at amplifier 2 and 40 from amplifier 4 up,
		 * so a 400-tick effect at amplifier 0 acts at 400, 320, 240, 160 and 80 ticks left.
		 */
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			// Tick frequency increases with amplifier
			int interval = Math.max(40, 80 - amplifier * 10);
			return duration % interval == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// Client worlds return at once, so entities and motion changes are made only on the
			// server.
			if (entity.field_70170_p.field_72995_K)
				return;
			World world = entity.field_70170_p;

			// Rain falling blocks and occasional fireballs
			int count = 1 + amplifier; // 1..n per tick
			for (int i = 0; i < count; i++) {
				// Each point is up to 8 blocks off on both horizontal axes and 18 to 28 blocks
				// above the feet; amplifier 2 gives three points per call.
				double ox = entity.field_70165_t + (world.field_73012_v.nextDouble() - 0.5D) * 16D;
				double oz = entity.field_70161_v + (world.field_73012_v.nextDouble() - 0.5D) * 16D;
				double oy = entity.field_70163_u + 18 + world.field_73012_v.nextDouble() * 10D;

				// Falling blocks: magma or netherrack
				IBlockState state = world.field_73012_v.nextBoolean()
						? Blocks.field_189877_df.func_176223_P() // magma
						: Blocks.field_150424_aL.func_176223_P(); // netherrack

				EntityFallingBlock falling = new EntityFallingBlock(world, ox, oy, oz, state);
				falling.field_145812_b = 1; // skip the first-tick spawn position check
				falling.field_145813_c = false; // no item drop
				falling.func_145806_a(true); // damages entities it lands on
				world.func_72838_d(falling);

				// Occasionally drop a fiery fireball
				if (world.field_73012_v.nextFloat() < 0.35F + amplifier * 0.1F) {
					// The chance per point is 0.35 plus 0.1 per level: 35% at amplifier 0, 55% at
					// 2, and certain from 7 up.
					EntityLargeFireball ball = new EntityLargeFireball(world);
					ball.func_70107_b(ox, oy, oz);
					// slight downward trajectory toward the player
					ball.field_70232_b = (entity.field_70165_t - ox) * 0.01D;
					ball.field_70233_c = -0.08D;
					ball.field_70230_d = (entity.field_70161_v - oz) * 0.01D;
					ball.field_92057_e = 1 + amplifier; // explosion power
					world.func_72838_d(ball);
				}
			}

			// Light shaking motion: add random small horizontal impulses and update velocity flags
			entity.field_70159_w += (world.field_73012_v.nextDouble() - 0.5D) * 0.15D;
			// Each horizontal axis gets a random nudge of up to 0.075 either way, added to the
			// existing motion on every call.
			entity.field_70179_y += (world.field_73012_v.nextDouble() - 0.5D) * 0.15D;
			// Without this flag the server would not send the new motion to a player's own client.
			entity.field_70133_I = true;
		}

	}

}
