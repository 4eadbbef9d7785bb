/*
 * Registers a harmful effect whose behaviour lives in a player-tick handler rather than in the
 * effect class. initElements queues a PotionCustom supplier, and preInit puts a Handler on the
 * Forge event bus. The static potion field is filled by the object holder only after registration,
 * so the handler treats null as not yet registered. On each tick of a player who has the effect
 * and is in water, the handler pushes the player upward, shakes them sideways and, every tenth
 * tick, damages them.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionDepth extends ElementsScpProjectAnomalousMod.ModElement {

	@GameRegistry.ObjectHolder("scp_project_anomalous:depth")
	public static final Potion potion = null;

	public PotionDepth(ElementsScpProjectAnomalousMod instance) {
		super(instance, 238);
	}

	@Override
	public void initElements() {
		// The registry name set in the constructor must match the object holder key, or potion
		// stays null and the handler never acts.
		elements.potions.add(() -> new PotionDepth.PotionCustom());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new Handler());
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -15073205);
			this.setRegistryName("depth");
			this.func_76390_b("effect.depth");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/depth.png");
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
			// The icon is drawn only while mc.field_71462_r is non-null: an 18 by 18 texture at
			// full size, 6 right and 7 down from the given origin.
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

		@SubscribeEvent
		public void onTick(TickEvent.PlayerTickEvent event) {
			// Player ticks fire in two phases; filtering to END applies the push once per tick
			// instead of twice.
			if (event.phase != TickEvent.Phase.END) {
				return;
			}

			EntityPlayer p = event.player;
			if (p.field_70170_p.field_72995_K || PotionDepth.potion == null || !p.func_70644_a(PotionDepth.potion)) {
				return;
			}

			// Only trigger if submerged/in water.
			boolean inWater = p.func_70090_H()
					|| p.field_70170_p.func_180495_p(new BlockPos(p)).func_185904_a() == Material.field_151586_h
					|| p.field_70170_p.func_180495_p(new BlockPos(p.field_70165_t, p.field_70163_u + p.func_70047_e(), p.field_70161_v)).func_185904_a() == Material.field_151586_h;

			// Any one of three tests passes: the entity's own check, the block at the feet, or the
			// block at eye height, so a player with only the head under still counts.
			if (!inWater) {
				return;
			}

			// Push upward & jitter horizontally
			p.func_70040_Z();
			// This adds 0.35 per tick on top of the existing vertical motion; each horizontal term
			// lies in [-0.2, 0.2), since nextDouble in [0, 1) is shifted by 0.5 and scaled by 0.4.
			p.field_70181_x += 0.35;
			p.field_70159_w += (p.field_70170_p.field_73012_v.nextDouble() - 0.5) * 0.4;
			p.field_70179_y += (p.field_70170_p.field_73012_v.nextDouble() - 0.5) * 0.4;
			p.field_70133_I = true;

			// Damage every 10 ticks (scales with amplifier)
			if (p.field_70173_aa % 10 == 0) {
				// Damage is 1 plus the amplifier, so amplifier 0 deals 1 and amplifier 3 deals 4,
				// on ticks where p.field_70173_aa is divisible by 10.
				int amp = p.func_70660_b(PotionDepth.potion).func_76458_c();
				p.func_70097_a(DamageSource.field_76376_m, 1f + amp);
			}
		}
	}
}
