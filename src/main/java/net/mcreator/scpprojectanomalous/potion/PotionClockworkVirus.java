/*
 * Defines a harmful potion effect that, once every 20 ticks, slows, weakens and damages its holder
 * with sound and particle cues, and hits harder in its last 40 ticks. On the server, Handler
 * checks players through the player tick and other living entities through the living update.
 * Every 40 ticks it spreads the effect to close neighbours and records each infected UUID in the
 * shared HAD_VIRUS map. When a recorded entity is found alive without the effect, it is killed
 * with a gear burst. On the client, ClientHandler tints infected entities grey, draws spinning
 * textured gears on their bodies and dims the screen of an infected local player.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionClockworkVirus extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Filled in by Forge after registration and null before that, which is why every handler
	 * checks it before use.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:clockwork_virus") public static final Potion potion = null;
	public static final ResourceLocation GEAR_TEX = new ResourceLocation("scp_project_anomalous:textures/mob_effect/clockwork_virus.png");
	/**
	 * Shared by both server handlers and keyed by entity UUID: an entry means the entity was seen
	 * carrying the effect. Only true is ever stored. The entry is removed just before the
	 * conversion kill, so that kill fires once per infection.
	 */
	private static final Map<UUID, Boolean> HAD_VIRUS = new HashMap<>();

	public PotionClockworkVirus(ElementsScpProjectAnomalousMod instance) {
		super(instance, 257);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Handler is registered on both sides, but each of its methods returns at once on a client
		// world. ClientHandler is registered only on the client.
		MinecraftForge.EVENT_BUS.register(new Handler());
		if (event.getSide().isClient())
			MinecraftForge.EVENT_BUS.register(new ClientHandler());
	}

	public static class PotionCustom extends Potion {
		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(true, -16764160);
			setRegistryName("clockwork_virus");
			func_76390_b("effect.clockwork_virus");
			this.potionIcon = GEAR_TEX;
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
			// The icon is only drawn while a GUI screen is open.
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
		 * Disease pulse: the effect ticks once every 20 ticks.
		 */
		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return duration % 20 == 0;
		}

		@Override
		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// Pulse effects are applied on the server only, so a client world returns at once.
			if (entity.field_70170_p.field_72995_K)
				return;

			// Sickness pulse
			entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, Math.min(3, 1 + amplifier), false, false)); // slowness
			entity.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 40, Math.min(2, amplifier), false, false)); // mining fatigue
			entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, Math.min(2, amplifier), false, false)); // weakness

			// Damage: 0.5 * (amplifier + 1), then clear i-frames
			entity.func_70097_a(DamageSource.field_76376_m, 0.5f + amplifier * 0.5f);
			// Resetting the hurt cooldown keeps the final-stage hit below, and the next pulse,
			// from being cut short by the invulnerability window after this hit.
			entity.field_70172_ad = 0;

			// Occasional clockwork sounds
			if (entity.func_70681_au().nextFloat() < 0.35f) {
				// About 35% of pulses play this sound at a pitch from 1.6 to 2.0. The 25% check
				// below is rolled separately, so a pulse can play both sounds, one or none.
				entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187689_f, net.minecraft.util.SoundCategory.PLAYERS, 0.25f,
						1.6f + entity.func_70681_au().nextFloat() * 0.4f);
			}
			if (entity.func_70681_au().nextFloat() < 0.25f) {
				entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187608_cH, net.minecraft.util.SoundCategory.PLAYERS, 0.3f, 1.4f);
			}

			// Particles are spawned through WorldServer so they are sent to nearby clients.
			if (entity.field_70170_p instanceof WorldServer) {
				WorldServer ws = (WorldServer) entity.field_70170_p;
				ws.func_175739_a(EnumParticleTypes.SMOKE_NORMAL, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.5, entity.field_70161_v, 4, 0.2, 0.3, 0.2, 0.01);
				ws.func_175739_a(EnumParticleTypes.CRIT, entity.field_70165_t, entity.field_70163_u + entity.field_70131_O * 0.6, entity.field_70161_v, 3, 0.2, 0.25, 0.2, 0.02);
			}

			// Final stage: extra damage during the last 40 ticks of the effect
			PotionEffect self = entity.func_70660_b(this);
			// The pulses that fall in the last 40 ticks (for example at 40 and 20 remaining) add 3
			// + amplifier damage on top of the base hit. At amplifier 1 that is 1.0 + 4.0 = 5.0
			// per pulse.
			if (self != null && self.func_76459_b() <= 40) {
				entity.func_70097_a(DamageSource.field_76376_m, 3.0f + amplifier);
			}
		}
	}

	public static class Handler {
		@SubscribeEvent
		public void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so each player is checked once per tick.
			if (event.phase != TickEvent.Phase.END)
				return;
			EntityPlayer p = event.player;
			if (p.field_70170_p.field_72995_K || PotionClockworkVirus.potion == null)
				return;
			UUID id = p.func_110124_au();
			// A dead player's entry is dropped, so a respawn with the same UUID starts clean.
			if (!p.func_70089_S()) {
				HAD_VIRUS.remove(id);
				return;
			}
			// While the player is infected, the entry is refreshed and spreading runs when the
			// player's age is a multiple of 40 ticks. Once the effect is gone, whether it ran out
			// or was removed, a recorded player is converted.
			boolean has = p.func_70644_a(PotionClockworkVirus.potion);
			if (has) {
				HAD_VIRUS.put(id, true);
				if (p.field_70173_aa % 40 == 0)
					spreadFrom(p);
			} else if (HAD_VIRUS.containsKey(id) && HAD_VIRUS.get(id)) {
				HAD_VIRUS.remove(id);
				finishConversion(p);
			}
		}

		@SubscribeEvent
		public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
			EntityLivingBase e = event.getEntityLiving();
			if (e.field_70170_p.field_72995_K || PotionClockworkVirus.potion == null)
				return;
			// Players are left to onPlayerTick, so this update event does not process them a
			// second time in the same tick.
			if (e instanceof EntityPlayer)
				return;
			UUID id = e.func_110124_au();
			boolean has = e.func_70644_a(PotionClockworkVirus.potion);
			if (has) {
				HAD_VIRUS.put(id, true);
				if (e.field_70173_aa % 40 == 0)
					spreadFrom(e);
			} else if (HAD_VIRUS.containsKey(id) && HAD_VIRUS.get(id)) {
				HAD_VIRUS.remove(id);
				finishConversion(e);
			}
		}

		private void finishConversion(EntityLivingBase e) {
			// An entity that is already dead gets no burst and no second kill.
			if (!e.func_70089_S())
				return; // already dead
			// Gear-pop VFX
			e.field_70170_p.func_184148_a(null, e.field_70165_t, e.field_70163_u, e.field_70161_v, SoundEvents.field_187680_c, net.minecraft.util.SoundCategory.PLAYERS, 0.8f, 0.8f);
			if (e.field_70170_p instanceof WorldServer) {
				WorldServer ws = (WorldServer) e.field_70170_p;
				ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, e.field_70165_t, e.field_70163_u + e.field_70131_O * 0.5, e.field_70161_v, 30, 0.4, 0.6, 0.4, 0.04);
				ws.func_175739_a(EnumParticleTypes.CRIT, e.field_70165_t, e.field_70163_u + e.field_70131_O * 0.5, e.field_70161_v, 20, 0.4, 0.5, 0.4, 0.1);
			}
			// Maximum-value damage is dealt, then health is forced to 0 as well, so the entity
			// ends at zero health even if the damage call was reduced or cancelled.
			e.func_70097_a(DamageSource.field_76376_m, Float.MAX_VALUE);
			e.func_70606_j(0.0f);
		}

		private void spreadFrom(EntityLivingBase source) {
			PotionEffect pe = source.func_70660_b(PotionClockworkVirus.potion);
			if (pe == null)
				return;
			// Spreading copies the source's amplifier, so strength passes on unchanged.
			int amp = pe.func_76458_c();
			// The box reaches 2 blocks out horizontally, 1 below and 2 above the source. The 1.8
			// distance check below narrows this further, so a target 1.9 blocks away inside the
			// box is skipped.
			List<EntityLivingBase> list = source.field_70170_p.func_72872_a(EntityLivingBase.class, new net.minecraft.util.math.AxisAlignedBB(source.field_70165_t - 2.0, source.field_70163_u - 1.0,
					source.field_70161_v - 2.0, source.field_70165_t + 2.0, source.field_70163_u + 2.0, source.field_70161_v + 2.0));
			for (EntityLivingBase e : list) {
				if (e == source)
					continue;
				if (!e.func_70089_S())
					continue;
				// Already infected targets are skipped, so spreading never resets their remaining
				// duration.
				if (e.func_70644_a(PotionClockworkVirus.potion))
					continue;
				if (source.func_70032_d(e) > 1.8)
					continue;
				// A new infection lasts 600 ticks at the source's amplifier.
				e.func_70690_d(new PotionEffect(PotionClockworkVirus.potion, 600, amp, false, true));
				source.field_70170_p.func_184148_a(null, e.field_70165_t, e.field_70163_u, e.field_70161_v, SoundEvents.field_187692_g, net.minecraft.util.SoundCategory.PLAYERS, 0.4f, 1.8f);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public static class ClientHandler {
		/**
		 * Tints infected entities grey and draws spinning gears on them.
		 */
		@SubscribeEvent
		public void onRenderPre(RenderLivingEvent.Pre event) {
			EntityLivingBase e = event.getEntity();
			// The grey tint set here stays in effect while the entity is drawn. onRenderPost
			// resets it using the same test, so each tint is undone.
			if (PotionClockworkVirus.potion == null || !e.func_70644_a(PotionClockworkVirus.potion))
				return;
			GlStateManager.func_179131_c(0.55F, 0.58F, 0.62F, 1F);
		}

		@SubscribeEvent
		public void onRenderPost(RenderLivingEvent.Post event) {
			EntityLivingBase e = event.getEntity();
			if (PotionClockworkVirus.potion == null || !e.func_70644_a(PotionClockworkVirus.potion))
				return;
			GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
			Minecraft mc = Minecraft.func_71410_x();
			mc.func_110434_K().func_110577_a(GEAR_TEX);

			// Age and yaw are interpolated with the partial tick, so the gears' spin and facing
			// move smoothly between ticks.
			float pt = event.getPartialRenderTick();
			double rx = event.getX(), ry = event.getY(), rz = event.getZ();
			float age = e.field_70173_aa + pt;
			float yaw = e.field_70760_ar + (e.field_70761_aq - e.field_70760_ar) * pt;

			GlStateManager.func_179094_E();
			GlStateManager.func_179137_b(rx, ry, rz);
			// Rotating by the negated body yaw turns the gear layout with the body, so the offsets
			// below are relative to the entity.
			GlStateManager.func_179114_b(-yaw, 0, 1, 0);

			GlStateManager.func_179140_f(); // no lighting
			GlStateManager.func_179147_l();
			GlStateManager.func_179112_b(770, 771); // SRC_ALPHA / ONE_MINUS_SRC_ALPHA
			// Near-opaque gears with normal alpha blending
			GlStateManager.func_179131_c(1F, 1F, 1F, 0.95F);

			// The x, y and z offsets scale with the entity's width and height, while the gear
			// sizes stay fixed. Spin is in degrees per tick of age, so age*4 turns 80 degrees per
			// second at 20 ticks per second. Mirrored pairs use opposite signs and spin in
			// opposite directions.
			float w = e.field_70130_N, h = e.field_70131_O;
			//@formatter:off
			// Front torso and head gears
			drawGear( 0.28f*w, h*0.72f, 0.22f*w, 0.18f,  age*4)     ;
			drawGear(-0.30f*w, h*0.70f, 0.20f*w, 0.16f, -age*3.5f)  ;
			drawGear( 0.00f   , h*0.52f, 0.25f*w, 0.20f,  age*2.5f) ;
			drawGear( 0.00f   , h*0.88f, 0.14f*w, 0.14f,  age*6)    ;
			// Back and side gears
			drawGear( 0.00f   , h*0.60f,-0.28f*w,0.22f, -age*3.0f) ;
			drawGear( 0.12f*w,  h*0.48f,-0.26f*w,0.14f,  age*4.2f) ;
			drawGear(-0.12f*w,  h*0.48f,-0.26f*w,0.14f, -age*4.2f) ;
			drawGear( 0.42f*w,  h*0.48f, 0.10f*w,0.08f,  age*7)    ;
			drawGear(-0.42f*w,  h*0.48f, 0.10f*w,0.08f, -age*7)    ;
			drawGear( 0.45f*w,  h*0.42f, 0.05f*w,0.06f,  age*8.5f) ;
			drawGear(-0.45f*w,  h*0.42f, 0.05f*w,0.06f, -age*8.5f) ;
			// Leg gears
			drawGear( 0.14f*w,  h*0.22f, 0.12f*w,0.11f,  age*5.5f) ;
			drawGear(-0.14f*w,  h*0.22f, 0.12f*w,0.11f, -age*5.5f) ;
			drawGear( 0.12f*w,  h*0.12f, 0.10f*w,0.09f,  age*4.8f) ;
			drawGear(-0.12f*w,  h*0.12f, 0.10f*w,0.09f, -age*4.8f) ;
			drawGear( 0.10f*w,  h*0.05f, 0.08f*w,0.07f,  age*6.2f) ;
			drawGear(-0.10f*w,  h*0.05f, 0.08f*w,0.07f, -age*6.2f) ;
			//@formatter:on

			GlStateManager.func_179084_k();
			GlStateManager.func_179145_e();
			GlStateManager.func_179131_c(1F, 1F, 1F, 1F);
			GlStateManager.func_179121_F();
		}

		/**
		 * Draws one textured square of half-width size, centred at the offset and turned by
		 * angleDeg about the Z axis. It runs inside its own push and pop, so the caller's matrix
		 * is unchanged.
		 */
		private void drawGear(float px, float py, float pz, float size, float angleDeg) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(px, py, pz);
			GlStateManager.func_179114_b(angleDeg, 0, 0, 1);
			Tessellator tess = Tessellator.func_178181_a();
			BufferBuilder buf = tess.func_178180_c();
			float s = size;
			// front face (with UVs mapped onto the gear texture); 7 = GL_QUADS
			buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
			buf.func_181662_b(-s, -s, 0).func_187315_a(0, 1).func_181675_d();
			buf.func_181662_b(s, -s, 0).func_187315_a(1, 1).func_181675_d();
			buf.func_181662_b(s, s, 0).func_187315_a(1, 0).func_181675_d();
			buf.func_181662_b(-s, s, 0).func_187315_a(0, 0).func_181675_d();
			tess.func_78381_a();
			// back face (mirrored) so gear is visible from the other side
			buf.func_181668_a(7, DefaultVertexFormats.field_181707_g);
			buf.func_181662_b(-s, s, 0.001).func_187315_a(0, 0).func_181675_d();
			buf.func_181662_b(s, s, 0.001).func_187315_a(1, 0).func_181675_d();
			buf.func_181662_b(s, -s, 0.001).func_187315_a(1, 1).func_181675_d();
			buf.func_181662_b(-s, -s, 0.001).func_187315_a(0, 1).func_181675_d();
			tess.func_78381_a();
			GlStateManager.func_179121_F();
		}

		@SubscribeEvent
		public void onOverlay(RenderGameOverlayEvent.Post event) {
			// Only the ALL post event is used, so the overlay is drawn once per frame, after the
			// rest of the HUD.
			if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
				return;
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g == null || PotionClockworkVirus.potion == null || !mc.field_71439_g.func_70644_a(PotionClockworkVirus.potion))
				return;
			ScaledResolution sr = new ScaledResolution(mc);
			int w = sr.func_78326_a(), h = sr.func_78328_b();
			// Grey haze plus dark bars at the top and bottom
			Gui.func_73734_a(0, 0, w, h, 0x442A2E33);
			Gui.func_73734_a(0, 0, w, 12, 0x66000000);
			Gui.func_73734_a(0, h - 12, w, h, 0x66000000);
		}
	}
}
