/*
 * Defines a beneficial effect with two parts: a periodic hook that keeps a short extra effect
 * topped up, and a Handler registered in preInit that reacts to player damage and block drops.
 * onHurt may cancel incoming damage entirely, with odds scaled by the amplifier. onHarvest may add
 * a second copy of one drop from a fixed set of blocks. At amplifier 1 or more, breaking
 * Blocks.field_150348_b can also yield a rare extra item. Both handlers look up the effect through
 * the object-holder field and return early while it is null.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionHolyLuck extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:holy_luck")
	public static final Potion potion = null;

	public PotionHolyLuck(ElementsScpProjectAnomalousMod instance) {
		super(instance, 251);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionHolyLuck.PotionCustom());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new Handler());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(false, -4260096);
			this.setRegistryName("holy_luck");
			this.func_76390_b("effect.holy_luck");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/holy_luck.png");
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
			// This matches every duration divisible by 40, while the effect applied lasts 60,
			// which outlasts that spacing by 20.
			return duration % 40 == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			if (entity.field_70170_p.field_72995_K) {
				return;
			}
			// Short absorption refresh.
			entity.func_70690_d(new PotionEffect(MobEffects.field_76444_x, 60, amplifier, false, false));
		}
	}

	public static class Handler {

		@SubscribeEvent
		public void onHurt(LivingHurtEvent event) {
			if (!(event.getEntityLiving() instanceof EntityPlayer)) {
				return;
			}
			EntityPlayer p = (EntityPlayer) event.getEntityLiving();
			// Only players are handled, and the amplifier lookup below is reached only after both
			// checks pass.
			if (PotionHolyLuck.potion == null || !p.func_70644_a(PotionHolyLuck.potion)) {
				return;
			}
			int amp = p.func_70660_b(PotionHolyLuck.potion).func_76458_c();
			// The odds are 15% plus 10 points per level: amplifier 0 gives 0.15, amplifier 2 gives
			// 0.35. A successful roll cancels the whole hit, not just part of it.
			float chance = 0.15f + amp * 0.10f;
			if (p.func_70681_au().nextFloat() < chance) {
				event.setCanceled(true);
			}
		}

		@SubscribeEvent
		public void onHarvest(BlockEvent.HarvestDropsEvent event) {
			EntityPlayer p = event.getHarvester();
			// The null check covers drops with no harvesting player.
			if (p == null || PotionHolyLuck.potion == null || !p.func_70644_a(PotionHolyLuck.potion)) {
				return;
			}
			int amp = p.func_70660_b(PotionHolyLuck.potion).func_76458_c();
			Block b = event.getState().func_177230_c();
			// Chance to duplicate the first non-empty drop of an ore.
			if (b == Blocks.field_150365_q || b == Blocks.field_150366_p || b == Blocks.field_150352_o
				|| b == Blocks.field_150482_ag || b == Blocks.field_150412_bA || b == Blocks.field_150369_x
				|| b == Blocks.field_150450_ax || b == Blocks.field_150439_ay) {
				// The odds of an extra copy are 35% plus 15 points per level, so amplifier 1 gives
				// 0.50 and amplifier 5 gives 1.10, which guarantees a copy.
				if (p.func_70681_au().nextFloat() < 0.35f + amp * 0.15f) {
					// Only the first non-empty stack is used; the break leaves the loop right
					// after the list grows, so iteration never continues over the changed list.
					for (ItemStack s : event.getDrops()) {
						if (!s.func_190926_b()) {
							event.getDrops().add(s.func_77946_l());
							break;
						}
					}
				}
			}
			// Rare extra drop from stone at higher levels.
			if (amp >= 1 && b == Blocks.field_150348_b && p.func_70681_au().nextFloat() < 0.01f * (amp + 1)) {
				// The odds are 1% times (amplifier plus 1), checked only from amplifier 1:
				// amplifier 1 gives 0.02, amplifier 3 gives 0.04. This roll is independent of the
				// one above.
				event.getDrops().add(new ItemStack(Items.field_151045_i));
			}
		}
	}
}
