/*
 * Registers an effect with no per-tick action and, on the client, draws fading black shapes near
 * the screen edges while the local player has it. ClientHandler owns the shadow list. The client
 * tick ages the shadows, clears them when the player turns fast or loses the effect, and now and
 * then adds one. The overlay event then draws each shadow with an alpha taken from its remaining
 * life.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionCornerShadows extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:corner_shadows") public static final Potion potion = null;

	public PotionCornerShadows(ElementsScpProjectAnomalousMod instance) {
		super(instance, 228);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Only the client handler is registered, because the effect's whole behaviour is drawn on
		// the client.
		if (event.getSide().isClient()) {
			net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new ClientHandler());
		}
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -16777216);
			setRegistryName("corner_shadows");
			func_76390_b("effect.corner_shadows");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/corner_shadows.png");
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
			// Returning false means the effect never runs a per-tick action, leaving the client
			// overlay as its only behaviour.
			return false;
		}
	}

	@SideOnly(Side.CLIENT)
	public static class ClientHandler {
		/**
		 * nx and ny are fractions of the scaled screen size, so a shadow keeps its relative place
		 * when the window is resized. w and h are in scaled pixels.
		 */
		private static class Shadow {
			float nx, ny; // 0..1 coords in screen
			int life, maxLife;
			int w, h;
		}

		private final List<Shadow> shadows = new ArrayList<>();
		private final Random r = new Random();
		/**
		 * Yaw from the previous active tick, compared each tick to detect fast turning.
		 */
		private float lastYaw;

		@SubscribeEvent
		public void onTick(net.minecraftforge.fml.common.gameevent.TickEvent.ClientTickEvent event) {
			if (event.phase != net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END)
				return;
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP p = mc.field_71439_g;
			if (p == null || PotionCornerShadows.potion == null || !p.func_70644_a(PotionCornerShadows.potion)) {
				// Losing the effect or the player empties the list, so a new infection starts
				// without old shadows.
				shadows.clear();
				return;
			}
			// A change of more than 4 degrees in one tick counts as a quick turn.
			float yawDelta = Math.abs(p.field_70177_z - lastYaw);
			lastYaw = p.field_70177_z;
			// Turning quickly clears all shadows
			if (yawDelta > 4f) shadows.clear();
			Iterator<Shadow> it = shadows.iterator();
			while (it.hasNext()) {
				Shadow s = it.next();
				s.life--;
				// Each shadow loses one life per tick and is removed at zero, so it lasts maxLife
				// ticks.
				if (s.life <= 0) it.remove();
			}
			// Add new shadow occasionally near edges
			PotionEffect pe = p.func_70660_b(PotionCornerShadows.potion);
			int amp = pe != null ? pe.func_76458_c() : 0;
			// The cap and the spawn chance both grow with the amplifier: amplifier 0 allows 3
			// shadows at 4% per tick, and amplifier 2 allows 5 at 8%.
			if (shadows.size() < 3 + amp && r.nextFloat() < 0.04f + amp * 0.02f) {
				Shadow s = new Shadow();
				// pick a random edge
				int edge = r.nextInt(4);
				if (edge == 0) { // left wall
					s.nx = 0.02f + r.nextFloat() * 0.08f;
					s.ny = 0.2f + r.nextFloat() * 0.6f;
				} else if (edge == 1) { // right wall
					s.nx = 0.9f + r.nextFloat() * 0.08f;
					s.ny = 0.2f + r.nextFloat() * 0.6f;
				} else if (edge == 2) { // top
					s.nx = 0.15f + r.nextFloat() * 0.7f;
					s.ny = 0.02f + r.nextFloat() * 0.10f;
				} else { // bottom
					s.nx = 0.15f + r.nextFloat() * 0.7f;
					s.ny = 0.85f + r.nextFloat() * 0.10f;
				}
				// Life is 25 to 59 ticks, width 12 to 39 and height 20 to 69.
				s.maxLife = 25 + r.nextInt(35);
				s.life = s.maxLife;
				s.w = 12 + r.nextInt(28);
				s.h = 20 + r.nextInt(50);
				shadows.add(s);
			}
		}

		@SubscribeEvent
		public void onOverlay(RenderGameOverlayEvent.Post event) {
			if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
				return;
			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP p = mc.field_71439_g;
			if (p == null || PotionCornerShadows.potion == null || !p.func_70644_a(PotionCornerShadows.potion))
				return;
			if (shadows.isEmpty())
				return;
			ScaledResolution sr = new ScaledResolution(mc);
			int sw = sr.func_78326_a(), sh = sr.func_78328_b();
			for (Shadow s : shadows) {
				// Alpha fades from 180 with the remaining life, so 30 of 60 ticks left gives 90.
				// It never drops below 10, so a shadow stays faintly visible until it is removed.
				int alpha = (int) (180f * ((float) s.life / s.maxLife));
				if (alpha < 10) alpha = 10;
				// Only the alpha byte is set over zero RGB, so every shadow is black.
				int color = (alpha << 24) | 0x000000;
				int x = (int) (s.nx * sw), y = (int) (s.ny * sh);
				Gui.func_73734_a(x, y, x + s.w, y + s.h, color);
				// Narrower block on top of the shadow
				Gui.func_73734_a(x + s.w / 3, y - s.h / 4, x + 2 * s.w / 3, y, color);
			}
		}
	}
}
