/*
 * Adds an effect that makes a player randomly fail to use certain blocks, break blocks or hit
 * them. The effect class does nothing periodic. A Handler registered in preInit intercepts three
 * Forge events; for each one it checks the player through has(), rolls the player's Random against
 * chance() or a scaled share of it, and cancels the event when the roll succeeds. The static
 * potion field stays null until the object holder is filled, and has() treats that as the effect
 * being absent.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockChest;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionHesitation extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:hesitation")
	public static final Potion potion = null;

	public PotionHesitation(ElementsScpProjectAnomalousMod instance) {
		super(instance, 233);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionHesitation.PotionCustom());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new Handler());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -1469469);
			this.setRegistryName("hesitation");
			this.func_76390_b("effect.hesitation");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/hesitation.png");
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

	public static class Handler {

		private boolean has(EntityPlayer p) {
			// Both the player and the injected field are null-checked before the query, so events
			// with no player, or events fired before registration, are ignored.
			return p != null && PotionHesitation.potion != null && p.func_70644_a(PotionHesitation.potion);
		}

		/**
		 * The base odds are 45% plus 15 points per level: amplifier 0 gives 0.45, amplifier 2
		 * gives 0.75, and amplifier 4 gives 1.05, above any nextFloat result, so every roll
		 * succeeds. A missing effect instance falls back to amplifier 0.
		 */
		private float chance(EntityPlayer p) {
			PotionEffect pe = p.func_70660_b(PotionHesitation.potion);
			int amp = pe != null ? pe.func_76458_c() : 0;
			return 0.45f + amp * 0.15f;
		}

		@SubscribeEvent
		public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
			EntityPlayer p = event.getEntityPlayer();
			if (!has(p) || p.field_70170_p.field_72995_K) {
				return;
			}
			Block b = event.getWorld().func_180495_p(event.getPos()).func_177230_c();
			// A block is sensitive if it is one of four block classes or one of the listed Blocks
			// constants; the name test below catches others.
			boolean sensitive = b instanceof BlockDoor || b instanceof BlockTrapDoor || b instanceof BlockFenceGate
				|| b instanceof BlockChest
				|| b == Blocks.field_150486_ae || b == Blocks.field_150447_bR || b == Blocks.field_150477_bB
				|| b == Blocks.field_150460_al || b == Blocks.field_150470_am || b == Blocks.field_150438_bZ
				|| b == Blocks.field_150367_z || b == Blocks.field_150409_cd;
			// Generic modded doors / containers check:
			if (!sensitive && b.getRegistryName() != null) {
				// The test is a case-sensitive substring match on the string from func_110623_a,
				// so any name containing door, chest or container qualifies, even when the word
				// sits inside a longer word.
				String ln = b.getRegistryName().func_110623_a();
				if (ln.contains("door") || ln.contains("chest") || ln.contains("container")) {
					sensitive = true;
				}
			}
			if (!sensitive) {
				return;
			}
			// Only right clicks on sensitive blocks are rolled; on success the interaction is
			// cancelled and the player gets a status message.
			if (p.func_70681_au().nextFloat() < chance(p)) {
				event.setCanceled(true);
				p.func_146105_b(new TextComponentString("\u00a77You hesitate..."), true);
			}
		}

		@SubscribeEvent
		public void onBreak(BlockEvent.BreakEvent event) {
			EntityPlayer p = event.getPlayer();
			if (!has(p)) {
				return;
			}
			// Breaking uses 70% of the base odds, so amplifier 0 gives 0.315 and amplifier 2 gives
			// 0.525.
			if (p.func_70681_au().nextFloat() < chance(p) * 0.7f) {
				event.setCanceled(true);
				p.func_146105_b(new TextComponentString("\u00a77You can't bring yourself to do it."), true);
			}
		}

		@SubscribeEvent
		public void onLeftClick(PlayerInteractEvent.LeftClickBlock event) {
			// Hitting a block uses half the base odds, 0.225 at amplifier 0, and unlike the
			// right-click case it sends no message on cancel.
			EntityPlayer p = event.getEntityPlayer();
			if (!has(p) || p.field_70170_p.field_72995_K) {
				return;
			}
			// Light hesitation on hitting blocks:
			if (p.func_70681_au().nextFloat() < chance(p) * 0.5f) {
				event.setCanceled(true);
			}
		}
	}
}
