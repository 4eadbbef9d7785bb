/*
 * Makes a harmful status effect that never acts on its own tick; instead a client tick handler,
 * registered during pre-init on the client side, plays breathing sounds near the local player
 * while they have the effect. The handler runs at the end of each client tick and keeps its next
 * play time in the player's own tick count. For each breath it picks a random nearby position,
 * sound, volume and pitch, and sometimes adds a second sound at the player's head.
 */
package net.mcreator.scpprojectanomalous.potion;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionWatchersBreath extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:watchers_breath")
	public static final Potion potion = null;

	public PotionWatchersBreath(ElementsScpProjectAnomalousMod instance) {
		super(instance, 227);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		if (event.getSide().isClient()) {
			MinecraftForge.EVENT_BUS.register(new ClientHandler());
		}
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -5595562);
			setRegistryName("watchers_breath");

			this.func_76390_b("effect.watchers_breath");
			potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/watchers_breath.png");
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
			return false; // No applied ticking; client handles audio via events
		}
	}

	/**
	 * A single instance keeps one schedule. nextBreath is moved forward when a breath plays and
	 * restarts when the player entity is replaced; it is never reset when the effect ends.
	 */
	@SideOnly(Side.CLIENT)
	public static class ClientHandler {
		/**
		 * This is measured in the player's ticks existed, so the first breath comes no earlier
		 * than the player's tick 30.
		 */
		private int nextBreath = 30;
		private EntityPlayerSP lastPlayer;
		private final java.util.Random r = new java.util.Random();

		@SubscribeEvent
		public void onClientTick(TickEvent.ClientTickEvent event) {
			if (event.phase != TickEvent.Phase.END)
				return;
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP p = mc.field_71439_g;
			if (p == null || mc.field_71441_e == null)
				return;
			// A new player entity starts its tick count again, so the schedule restarts to match
			// it.
			if (p != lastPlayer) {
				lastPlayer = p;
				nextBreath = 30;
			}
			// The holder field stays null until Forge fills it, so this check avoids a lookup with
			// null.
			if (potion == null)
				return;
			if (!p.func_70644_a(potion))
				return;

			PotionEffect pe = p.func_70660_b(potion);
			int amp = pe != null ? pe.func_76458_c() : 0;

			// Amplifier 0 schedules the next breath 25 to 74 ticks ahead and amplifier 3 gives 10
			// to 59. From amplifier 5 the low end is 0 or less, so a breath can follow on the very
			// next tick.
			if (p.field_70173_aa < nextBreath)
				return;
			// Schedule next breath 25 to 74 ticks ahead, sooner with higher amplifier
			nextBreath = p.field_70173_aa + 25 + r.nextInt(50) - amp * 5;

			// Pick a random position around the player from which we hear the breath
			double ang = r.nextDouble() * Math.PI * 2.0;
			double dist = 1.5 + r.nextDouble() * 4.0; // 1.5..5.5 blocks away
			double x = p.field_70165_t + Math.cos(ang) * dist;
			// The sound comes from half the eye height, up to half a block higher or lower.
			double y = p.field_70163_u + p.func_70047_e() * 0.5 + (r.nextDouble() - 0.5);
			double z = p.field_70161_v + Math.sin(ang) * dist;

			// One sound is listed twice, so it is chosen half the time and each of the other two a
			// quarter of the time.
			net.minecraft.util.SoundEvent[] breaths = new net.minecraft.util.SoundEvent[]{
					net.minecraft.init.SoundEvents.field_189109_ed,
					net.minecraft.init.SoundEvents.field_187533_aW,
					net.minecraft.init.SoundEvents.field_187705_cn,
					net.minecraft.init.SoundEvents.field_189109_ed};
			net.minecraft.util.SoundEvent s = breaths[r.nextInt(breaths.length)];

			// Loudness slightly higher as amplifier increases, keep subtle
			float vol = 0.45f + amp * 0.15f;
			// Volume is 0.45 at amplifier 0 and 0.75 at amplifier 2; pitch falls anywhere from 0.7
			// to 1.2.
			float pitch = 0.7f + r.nextFloat() * 0.5f;

			// The sound plays through the client world, so only this client hears it; the final
			// false plays it without a distance delay.
			mc.field_71441_e.func_184134_a(x, y, z, s, net.minecraft.util.SoundCategory.AMBIENT, vol, pitch, false);

			// Occasionally play directly to player as a jolt
			if (r.nextFloat() < 0.2f + amp * 0.05f) {
				// The extra sound has a 20% chance at amplifier 0 and 30% at amplifier 2, and it
				// is certain from amplifier 16.
				mc.field_71441_e.func_184134_a(p.field_70165_t, p.field_70163_u + p.func_70047_e(), p.field_70161_v,
						net.minecraft.init.SoundEvents.field_189109_ed, net.minecraft.util.SoundCategory.PLAYERS, 0.9F,
						0.6F, false);
			}
		}
	}
}
