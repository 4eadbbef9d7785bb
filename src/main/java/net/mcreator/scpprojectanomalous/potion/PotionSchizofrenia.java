/*
 * Registers a harmful potion effect and, on the game client only, a ClientHandler that reacts to
 * it with random sensory tricks. On each client tick the handler checks whether the local player
 * carries the effect and counts down its timers. Once the player's field_70173_aa counter reaches
 * nextEventAt, it picks one of 24 hallucinations: a sound near the player, a chat line, a jolt to
 * the view, a fog change or a fake warning overlay. The fog and overlay choices only set fields
 * (fogMode, fakeLowHealth, fakeHungry) and a countdown. The separate FOV, fog, fog-colour and
 * overlay handlers read that state every time their events fire, so the tick path is what switches
 * it on and off.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionSchizofrenia extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Forge fills this from the registry by name; while it is still null, has() treats every
	 * player as not affected.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:schizofrenia")
	public static final Potion potion = null;

	public PotionSchizofrenia(ElementsScpProjectAnomalousMod instance) {
		super(instance, 222);
	}

	@Override
	public void initElements() {
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// ClientHandler uses client-only classes, so it is put on the event bus only when the mod
		// runs on the client side.
		if (event.getSide().isClient()) {
			MinecraftForge.EVENT_BUS.register(new ClientHandler());
		}
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			// true flags the effect as bad in the Potion constructor; the int is its colour.
			super(true, -14147223);
			setRegistryName("schizofrenia");
			func_76390_b("effect.schizofrenia");
			potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/schizofrenia.png");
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
			// The icon is drawn only while mc.field_71462_r is non-null; the whole 18x18 texture
			// is blitted at a 6,7 offset from the slot origin.
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			// The HUD version has no such check and uses a smaller 3,3 offset.
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}

		@Override
		public boolean func_76397_a(int duration, int amplifier) {
			return false;
		}

	}

	@SideOnly(Side.CLIENT)
	public static class ClientHandler {
		/**
		 * Compared with the player's field_70173_aa, so the first hallucination comes at 40 and
		 * later ones are rescheduled relative to that counter.
		 */
		private int nextEventAt = 40;
		/**
		 * Last seen field_70173_aa, kept only to notice the counter going backwards.
		 */
		private int lastTicks = 0;

		/**
		 * 0 leaves fog alone, 1 forces dense dark fog, 2 removes fog with a pale colour; it is
		 * cleared when fogTicks runs out.
		 */
		private int fogMode = 0;
		private int fogTicks = 0;

		private boolean fakeLowHealth = false;
		private boolean fakeHungry = false;
		/**
		 * One countdown shared by both fake flags: whichever flag is set last restarts it, and
		 * when it reaches 0 both flags clear together.
		 */
		private int fakeHudTicks = 0;

		private final Random r = new Random();

		/**
		 * Returns false while potion is still null or p is null, so callers need not check either.
		 */
		private boolean has(EntityPlayer p) {
			return potion != null && p != null && p.func_70644_a(potion);
		}

		@SubscribeEvent
		public void onClientTick(TickEvent.ClientTickEvent event) {
			// Only the END phase is handled, so the timers advance once per tick rather than
			// twice.
			if (event.phase != TickEvent.Phase.END)
				return;

			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP p = mc.field_71439_g;
			// Without a world, a player or the effect, the visible overrides switch off at once;
			// the countdowns themselves are left untouched.
			if (p == null || mc.field_71441_e == null || !has(p)) {
				fogMode = 0;
				fakeLowHealth = false;
				fakeHungry = false;
				return;
			}

			// If field_70173_aa goes backwards, nextEventAt could sit far ahead of it, so the
			// schedule restarts at 40.
			if (p.field_70173_aa < lastTicks) {
				nextEventAt = 40;
			}
			lastTicks = p.field_70173_aa;

			PotionEffect pe = p.func_70660_b(potion);
			// amp is 0 when the effect lookup returns null.
			int amp = pe != null ? pe.func_76458_c() : 0;

			// fogMode survives while fogTicks is positive; it is cleared on the first tick that
			// finds the count at 0.
			if (fogTicks > 0) {
				fogTicks--;
			} else {
				fogMode = 0;
			}

			if (fakeHudTicks > 0) {
				fakeHudTicks--;
			} else {
				fakeLowHealth = false;
				fakeHungry = false;
			}

			if (p.field_70173_aa >= nextEventAt) {
				// The gap is 60 to 159 ticks, minus 10 per amplifier level. At tick 200 with a
				// roll of 30 and amp 1, the next event is at 200+60+30-10 = 280. At amp 6, a roll
				// of 0 gives a gap of 0, so the check fires again on the next tick.
				nextEventAt = p.field_70173_aa + 60 + r.nextInt(100) - amp * 10;
				runHallucination(mc, p, amp);
			}
		}

		private void runHallucination(Minecraft mc, EntityPlayerSP p, int amp) {
			// Rolls 0 to 23; 23 has no case of its own and falls to default, so each of the 24
			// outcomes has equal odds.
			int id = r.nextInt(24);
			p.func_180425_c();

			// Most sound cases use this origin: a random point up to 4 blocks off on each
			// horizontal axis, at the player's own height.
			double px = p.field_70165_t + (r.nextDouble() - 0.5) * 8;
			double py = p.field_70163_u;
			double pz = p.field_70161_v + (r.nextDouble() - 0.5) * 8;

			switch (id) {
			case 0:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187902_gb, SoundCategory.PLAYERS, 1f, 1f, false);
				break;
			case 1:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187579_bV, SoundCategory.PLAYERS, 1f, 0.8f, false);
				break;
			case 2:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187899_gZ, SoundCategory.HOSTILE, 1.2f, 1f, false);
				break;
			case 3:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187934_hh, SoundCategory.HOSTILE, 1f, 1f, false);
				break;
			case 4:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187572_ar, SoundCategory.HOSTILE, 0.9f, 1f, false);
				break;
			case 5:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187533_aW, SoundCategory.HOSTILE, 0.8f, 1f, false);
				break;
			case 6:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187551_bH, SoundCategory.HOSTILE, 0.5f, 1.2f, false);
				break;
			case 7:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187875_gN, SoundCategory.BLOCKS, 1f, 1f, false);
				break;
			case 8:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187800_eb, SoundCategory.PLAYERS, 1f, 1f, false);
				break;

			case 9:
				// Chat lines go only to this client's player; case 11 addresses the player by
				// func_70005_c_.
				p.func_145747_a(new TextComponentString("§8§oThey are watching..."));
				break;
			case 10:
				p.func_145747_a(new TextComponentString("§8§oDon't turn around."));
				break;
			case 11:
				p.func_145747_a(new TextComponentString("§7§o" + p.func_70005_c_() + "?"));
				break;
			case 12:
				p.func_145747_a(new TextComponentString("§4§oIT'S BEHIND YOU"));
				break;

			case 13:
				// Nudges the first angle by up to ±12.5 and the second by up to ±7.5, passing the
				// latter through func_76131_a with bounds -90 and 90.
				p.field_70177_z += (r.nextFloat() - 0.5f) * 25f;
				p.field_70125_A = MathHelper.func_76131_a(p.field_70125_A + (r.nextFloat() - 0.5f) * 15f, -90f, 90f);
				break;
			case 14:
				fogMode = 1;
				// Dark fog lasts 40 ticks plus 20 per amplifier level; amp 2 gives 80 ticks, and
				// case 15 below gives 30 plus 10 per level.
				fogTicks = 40 + amp * 20;
				break;
			case 15:
				fogMode = 2;
				fogTicks = 30 + amp * 10;
				break;

			case 16:
				// Setting either fake flag restarts the shared fakeHudTicks, which also extends or
				// shortens the other flag if it is already on.
				fakeLowHealth = true;
				fakeHudTicks = 50 + amp * 20;
				break;
			case 17:
				fakeHungry = true;
				fakeHudTicks = 50 + amp * 20;
				break;

			case 18:
				// Unlike the other sound cases, this one plays at the player's exact position,
				// quietly and at a raised pitch.
				mc.field_71441_e.func_184134_a(p.field_70165_t, p.field_70163_u, p.field_70161_v, SoundEvents.field_187855_gD, SoundCategory.HOSTILE, 0.25f, 1.5f, false);
				break;
			case 19:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187657_V, SoundCategory.BLOCKS, 1f, 0.7f, false);
				break;
			case 20:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187793_eY, SoundCategory.HOSTILE, 1f, 1f, false);
				break;
			case 21:
				p.func_146105_b(new TextComponentString("§c§oHealth critically low"), true);
				fakeLowHealth = true;
				// A fixed 40 ticks here, whatever amp is.
				fakeHudTicks = 40;
				break;
			case 22:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187731_t, SoundCategory.PLAYERS, 1f, 1f, false);
				break;
			default:
				mc.field_71441_e.func_184134_a(px, py, pz, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 0.3f, 1.8f, false);
				break;
			}
		}

		@SubscribeEvent
		public void onFOV(FOVUpdateEvent event) {
			if (!has(event.getEntity()))
				return;
			// The scale swings between 0.92 and 1.08 of the normal value; the sine argument grows
			// by 0.35 per tick, so one cycle takes about 18 ticks (2π/0.35).
			float wobble = 1.0f + 0.08f * MathHelper.func_76126_a((event.getEntity().field_70173_aa) * 0.35f);
			event.setNewfov(event.getFov() * wobble);
		}

		@SubscribeEvent
		public void onFog(EntityViewRenderEvent.FogDensity event) {
			if (!(event.getEntity() instanceof EntityPlayer))
				return;
			if (!has((EntityPlayer) event.getEntity()))
				return;

			// The density set here is used only because the event is cancelled; with mode 0 the
			// event is left untouched.
			if (fogMode == 1) {
				event.setDensity(0.35f);
				event.setCanceled(true);
			} else if (fogMode == 2) {
				event.setDensity(0.0f);
				event.setCanceled(true);
			}
		}

		@SubscribeEvent
		public void onFogColor(EntityViewRenderEvent.FogColors event) {
			if (!(event.getEntity() instanceof EntityPlayer))
				return;
			if (!has((EntityPlayer) event.getEntity()))
				return;

			// Uses the same fogMode as onFog, giving dark blue-black for 1 and near-white for 2,
			// so the fog colour matches its density.
			if (fogMode == 1) {
				event.setRed(0.02f);
				event.setGreen(0.02f);
				event.setBlue(0.05f);
			} else if (fogMode == 2) {
				event.setRed(1.0f);
				event.setGreen(1.0f);
				event.setBlue(0.95f);
			}
		}

		@SubscribeEvent
		public void onOverlay(RenderGameOverlayEvent.Post event) {
			// Post fires for each HUD element; filtering on ALL draws this overlay once per frame,
			// after the rest of the HUD.
			if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
				return;

			Minecraft mc = Minecraft.func_71410_x();
			EntityPlayerSP p = mc.field_71439_g;
			if (p == null || !has(p))
				return;

			if (!fakeLowHealth && !fakeHungry)
				return;

			ScaledResolution sr = new ScaledResolution(mc);
			int w = sr.func_78326_a();
			int h = sr.func_78328_b();

			if (fakeLowHealth) {
				// Translucent red bands, 20 scaled pixels tall at the top and 30 at the bottom;
				// 0x44 in the top byte keeps them faint.
				Gui.func_73734_a(0, 0, w, 20, 0x44AA0000);
				Gui.func_73734_a(0, h - 30, w, h, 0x44AA0000);
			}

			if (fakeHungry) {
				// Placed at fixed pixel offsets from the screen centre, not by the measured width
				// of the text.
				mc.field_71466_p.func_175063_a("§c§oYou are starving...", w / 2 - 50, h / 2 + 30, 0xFFFFFF);
			}

			if (fakeLowHealth) {
				mc.field_71466_p.func_175063_a("§4§l? ? §8? ? ? ? ? ? ? ?", w / 2 - 55, h - 42, 0xFFFFFF);
			}
		}

	}
}
