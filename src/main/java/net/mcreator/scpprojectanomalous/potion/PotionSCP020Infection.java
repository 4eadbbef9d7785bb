/*
 * Registers a custom potion effect and a matching potion type under the id scp_020_infection, then
 * spreads the infection along three paths. While an entity carries the effect, func_76394_a works
 * on the server: it damages the entity at intervals, emits particles, passes the effect to nearby
 * entities it can see, and places mold blocks around it. A server world-tick handler gives a
 * player the effect after repeated time next to those mold blocks, keeping a per-player counter in
 * exposureByPlayer. On the client, two render handlers draw a translucent vine texture over the
 * screen and around each entity that has the effect.
 */
package net.mcreator.scpprojectanomalous.potion;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.block.BlockSCP020Mold;
import net.minecraft.block.BlockVine;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class PotionSCP020Infection extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Forge fills both holders from the registry under this id, replacing the null initialisers;
	 * code that runs before that sees null, which is why several handlers below test potion ==
	 * null.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_020_infection")
	public static final Potion potion = null;
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_020_infection")
	public static final PotionType potionType = null;

	public PotionSCP020Infection(ElementsScpProjectAnomalousMod instance) {
		super(instance, 99);
	}

	@Override
	public void initElements() {
		// The potion is supplied as a factory for the element registry, while PotionTypeCustom
		// reads the potion holder in its constructor and so is only built later, in init.
		elements.potions.add(() -> new PotionCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		ForgeRegistries.POTION_TYPES.register(new PotionTypeCustom());
	}

	public static class PotionTypeCustom extends PotionType {
		public PotionTypeCustom() {
			// 3600 ticks is 180 seconds at the standard 20 ticks per second, and the two-argument
			// PotionEffect leaves the amplifier at zero.
			super(new PotionEffect[]{new PotionEffect(potion, 3600)});
			setRegistryName("scp_020_infection");
		}
	}

	public static class PotionCustom extends Potion {

		private final ResourceLocation potionIcon;

		public PotionCustom() {
			super(false, -16768256);
			setRegistryName("scp_020_infection");
			func_76390_b("effect.scp_020_infection");
			this.potionIcon = new ResourceLocation("scp_project_anomalous:textures/mob_effect/scp_020_infection.png");
		}

		public boolean func_76403_b() {
			return false;
		}

		public boolean shouldRenderInvText(PotionEffect effect) {
			return true;
		}

		public boolean shouldRenderHUD(PotionEffect effect) {
			return true;
		}

		@SideOnly(Side.CLIENT)
		public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {
			// The icon is drawn only while field_71462_r is non-null; the 18x18 texture sits at
			// offset 6,7 in the slot here and at 3,3 in the HUD version below.
			if (mc.field_71462_r != null) {
				mc.func_110434_K().func_110577_a(potionIcon);
				Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
			}
		}

		@SideOnly(Side.CLIENT)
		public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {
			mc.func_110434_K().func_110577_a(potionIcon);
			Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
		}

		/**
		 * Returns true for every duration and amplifier, so this gate never holds back;
		 * func_76394_a spaces its own work with modulo checks on field_70173_aa.
		 */
		public boolean func_76397_a(int duration, int amplifier) {
			return true;
		}

		public void func_76394_a(EntityLivingBase entity, int amplifier) {
			// The two early returns confine everything below to a WorldServer; with field_72995_K
			// set, or a world of another type, nothing happens.
			if (entity == null || entity.field_70170_p.field_72995_K) {
				return;
			}

			if (!(entity.field_70170_p instanceof WorldServer)) {
				return;
			}

			WorldServer world = (WorldServer) entity.field_70170_p;
			Random rand = world.field_73012_v;
			// Taken once, so every mold offset below is relative to the block holding the entity's
			// coordinates.
			BlockPos entityPos = new BlockPos(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);


			// At multiples of 20 this deals 1.0 damage, and at multiples of 10 particles appear;
			// at 40, damage, particles, spreading and mold growth all run on the same pass.
			if (entity.field_70173_aa % 20 == 0) {
				entity.func_70097_a(DamageSource.field_76376_m, 1.0f);
			}

			if (entity.field_70173_aa % 10 == 0) {
				world.func_175739_a(EnumParticleTypes.TOWN_AURA, entity.field_70165_t,
						entity.field_70163_u + entity.field_70131_O / 2, entity.field_70161_v, 4, 0.2, 0.4, 0.2, 0.0);
			}


			// Spread the infection to nearby entities that this entity can see
			if (entity.field_70173_aa % 40 == 0) {
				// The search box is the entity's bounding box grown by 5.0 on every side; the list
				// can include the entity itself, which the next check skips along with targets
				// that already have the effect, so their remaining duration is not reset.
				List<EntityLivingBase> nearbyEntities = world.func_72872_a(
						EntityLivingBase.class, entity.func_174813_aQ().func_186662_g(5.0));

				for (EntityLivingBase target : nearbyEntities) {
					if (target == null || target == entity || target.func_70644_a(potion)) continue;


					// EntityLiving uses func_70635_at, EntityPlayer uses func_70685_l, and any
					// other type falls back to a trace between the two eye positions that counts
					// as visible only when it returns null.
					boolean canSee = false;
					if (entity instanceof net.minecraft.entity.EntityLiving) {
						canSee = ((net.minecraft.entity.EntityLiving) entity).func_70635_at().func_75522_a(target);
					} else if (entity instanceof net.minecraft.entity.player.EntityPlayer) {
						canSee = ((net.minecraft.entity.player.EntityPlayer) entity).func_70685_l(target);
					} else {

						canSee = world.func_147447_a(
								entity.func_174791_d().func_72441_c(0, entity.func_70047_e(), 0),
								target.func_174791_d().func_72441_c(0, target.func_70047_e(), 0),
								false, true, false) == null;
					}

					if (canSee) {
						// The target gets a fresh 3600-tick, level-zero effect, the same effect
						// the potion type and mold exposure give.
						target.func_70690_d(new PotionEffect(potion, 3600, 0));
					}
				}
			}


			// Grow up to 3 mold blocks in free spots around the entity
			if (entity.field_70173_aa % 20 == 0 && BlockSCP020Mold.block != null) {

				// Offsets span -1..1 in x and z and 0..1 in y, 18 cells in the entity's layer and
				// the one above; at most 15 random draws are made and growth stops after 3
				// placements, so fewer appear when few cells qualify.
				int spawnedBlocks = 0;
				for (int attempts = 0; attempts < 15 && spawnedBlocks < 3; attempts++) {
					int rx = rand.nextInt(3) - 1;
					int ry = rand.nextInt(2);
					int rz = rand.nextInt(3) - 1;

					BlockPos spreadPos = entityPos.func_177982_a(rx, ry, rz);
					// Cells already holding mold are refused, so drawing the same offset twice
					// cannot count twice toward the 3-block limit.
					if (world.func_175623_d(spreadPos)
							&& world.func_180495_p(spreadPos).func_177230_c() != BlockSCP020Mold.block) {
						// The state is built by setting BlockVine.field_176277_a on the mold
						// block's default state, so that state has to contain this property.
						world.func_180501_a(spreadPos,
								BlockSCP020Mold.block.func_176223_P().func_177226_a(BlockVine.field_176277_a, true),
								2);
						spawnedBlocks++;
					}
				}
			}
		}
	}

	@Mod.EventBusSubscriber(modid = "scp_project_anomalous")
	public static class PotionEventsHandler {

		/**
		 * Each player has their own counter in exposureByPlayer, so time one player spends near
		 * mold does not add to another player's total.
		 */
		private static final Map<EntityPlayer, Integer> exposureByPlayer = new WeakHashMap<>();


		/**
		 * Handles only the START phase on the server, and only every fifth value of
		 * func_82737_E(), which is why each qualifying scan adds 5 to a player's counter.
		 */
		@SubscribeEvent
		public static void onWorldTick(TickEvent.WorldTickEvent event) {
			if (event.phase != TickEvent.Phase.START) return;
			if (event.world.field_72995_K) return;
			if (event.world.func_82737_E() % 5 != 0) return;

			// Without both the mold block and the potion there is nothing to detect or apply, so
			// the whole pass is skipped.
			if (BlockSCP020Mold.block == null || potion == null) return;

			for (EntityPlayer player : event.world.field_73010_i) {
				// Players already carrying the effect are neither scanned nor counted, so their
				// stored counter stays unchanged until the effect is gone.
				if (player != null && !player.func_70644_a(potion)) {

					BlockPos pPos = new BlockPos(player.field_70165_t, player.field_70163_u, player.field_70161_v);


					boolean nearMold = false;

					// Look for mold in a 3x3x3 area starting at the player's feet
					scan:
					{

						// x and z run -1..1 and y 0..2, 27 blocks from feet level up two; the
						// labelled break ends the scan at the first mold found.
						for (int x = -1; x <= 1; x++) {
							for (int y = 0; y <= 2; y++) {
								for (int z = -1; z <= 1; z++) {
									if (event.world.func_180495_p(pPos.func_177982_a(x, y, z)).func_177230_c() == BlockSCP020Mold.block) {
										nearMold = true;
										break scan;
									}
								}
							}
						}
					}

					// Near mold the counter rises by 5, and at 40 or more the effect is applied
					// and the counter reset; away from mold it falls by 2 but never below 0. For
					// example, five scans near mold reach 25, two away drop it to 21, and four
					// more near reach 41 and infect.
					if (nearMold) {
						int ticks = exposureByPlayer.getOrDefault(player, 0) + 5;
						if (ticks >= 40) {
							player.func_70690_d(new PotionEffect(potion, 3600, 0));
							ticks = 0;


						}
						exposureByPlayer.put(player, ticks);
					} else {
						exposureByPlayer.put(player, Math.max(0, exposureByPlayer.getOrDefault(player, 0) - 2));
					}
				}


				if (player != null && player.func_70644_a(potion) && player.field_70170_p.field_72995_K) {
					if (player.field_70170_p.field_73012_v.nextInt(3) == 0) {
						double px = player.field_70165_t + (player.field_70170_p.field_73012_v.nextDouble() - 0.5) * player.field_70130_N;
						double py = player.field_70163_u + player.field_70170_p.field_73012_v.nextDouble() * player.field_70131_O;
						double pz = player.field_70161_v + (player.field_70170_p.field_73012_v.nextDouble() - 0.5) * player.field_70130_N;
						player.field_70170_p.func_175688_a(EnumParticleTypes.TOWN_AURA, px, py, pz, 0, 0.01, 0, new int[0]);
					}
				}
			}
		}


		@SideOnly(Side.CLIENT)
		@SubscribeEvent
		public static void onRenderGui(RenderGameOverlayEvent.Post event) {
			// Filtering to the HELMET element draws the overlay once per frame, after that
			// element's Post event, instead of after every overlay element.
			if (event.getType() != RenderGameOverlayEvent.ElementType.HELMET) return;

			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g == null || potion == null || !mc.field_71439_g.func_70644_a(potion))
				return;

			ScaledResolution res = event.getResolution();

			// The matrix is pushed here and popped at the end, after the colour and blending are
			// reset. Depth test and depth writes are off, so the overlay draws over everything and
			// leaves depth untouched.
			GlStateManager.func_179094_E();
			GlStateManager.func_179147_l();
			GlStateManager.func_179097_i();
			GlStateManager.func_179132_a(false);
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
					GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
					GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
			// White with alpha 0.35 leaves the texture's colours intact and, through the SRC_ALPHA
			// blend set above, draws it at 35% opacity.
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 0.35f);

			mc.func_110434_K().func_110577_a(
					new ResourceLocation("scp_project_anomalous:textures/blocks/SCP020_vine_texture.png"));

			Tessellator tessellator = Tessellator.func_178181_a();
			BufferBuilder buffer = tessellator.func_178180_c();
			// Mode 7 builds quads; the vertices run bottom-left, bottom-right, top-right, top-left
			// in scaled GUI units, with texture coordinates 0..1, so one copy of the texture
			// stretches over the whole screen.
			buffer.func_181668_a(7, DefaultVertexFormats.field_181707_g);

			buffer.func_181662_b(0, res.func_78328_b(), 0).func_187315_a(0, 1).func_181675_d();
			buffer.func_181662_b(res.func_78326_a(), res.func_78328_b(), 0).func_187315_a(1, 1).func_181675_d();
			buffer.func_181662_b(res.func_78326_a(), 0, 0).func_187315_a(1, 0).func_181675_d();
			buffer.func_181662_b(0, 0, 0).func_187315_a(0, 0).func_181675_d();
			tessellator.func_78381_a();

			GlStateManager.func_179132_a(true);
			GlStateManager.func_179126_j();
			GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
			GlStateManager.func_179084_k();
			GlStateManager.func_179121_F();
		}


		@SideOnly(Side.CLIENT)
		@SubscribeEvent
		public static void onEntityRenderPre(RenderLivingEvent.Pre<EntityLivingBase> event) {
		}

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public static void onEntityRenderPost(
			net.minecraftforge.client.event.RenderLivingEvent.Post<EntityLivingBase> event) {

		EntityLivingBase entity = event.getEntity();
		if (entity == null || potion == null || !entity.func_70644_a(potion))
			return;

		Minecraft mc = Minecraft.func_71410_x();
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(event.getX(), event.getY(), event.getZ());
		mc.field_71446_o.func_110577_a(
				new ResourceLocation("scp_project_anomalous:textures/blocks/SCP020_vine_texture.png"));
		GlStateManager.func_179147_l();
		GlStateManager.func_187401_a(
				GlStateManager.SourceFactor.SRC_ALPHA,
				GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
		GlStateManager.func_179140_f();
		GlStateManager.func_179129_p();
		// The box below spans -0.5..0.5 across and 0..1 high, so after this scale it is slightly
		// larger than the entity; a 0.6 by 1.8 entity gets a 0.62 by 1.81 shell around the
		// translated origin.
		GlStateManager.func_179152_a(
				entity.field_70130_N + 0.02f,
				entity.field_70131_O + 0.01f,
				entity.field_70130_N + 0.02f);

		GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 0.45f);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder buffer = tessellator.func_178180_c();
		// Every vertex below supplies position, texture and colour in that order, so the format
		// given here has to match those three elements.
		buffer.func_181668_a(7, DefaultVertexFormats.field_181709_i);

		// Four side faces are built, at z=-0.5, z=0.5, x=-0.5 and x=0.5, with no top or bottom
		// face.
		float eHeight = 1.0f;
		buffer.func_181662_b(-0.5, eHeight, -0.5).func_187315_a(0, 0).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(0.5, eHeight, -0.5).func_187315_a(1, 0).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(0.5, 0, -0.5).func_187315_a(1, 1).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(-0.5, 0, -0.5).func_187315_a(0, 1).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(-0.5, eHeight, 0.5).func_187315_a(0, 0).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(0.5, eHeight, 0.5).func_187315_a(1, 0).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(0.5, 0, 0.5).func_187315_a(1, 1).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(-0.5, 0, 0.5).func_187315_a(0, 1).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(-0.5, eHeight, -0.5).func_187315_a(0, 0).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(-0.5, eHeight, 0.5).func_187315_a(1, 0).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(-0.5, 0, 0.5).func_187315_a(1, 1).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(-0.5, 0, -0.5).func_187315_a(0, 1).func_181669_b(255, 255, 255, 255).func_181675_d();

		buffer.func_181662_b(0.5, eHeight, -0.5).func_187315_a(0, 0).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(0.5, eHeight, 0.5).func_187315_a(1, 0).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(0.5, 0, 0.5).func_187315_a(1, 1).func_181669_b(255, 255, 255, 255).func_181675_d();
		buffer.func_181662_b(0.5, 0, -0.5).func_187315_a(0, 1).func_181669_b(255, 255, 255, 255).func_181675_d();
		tessellator.func_78381_a();

		// The states switched before drawing are switched back before the pop, so renderers that
		// run afterwards get the state they expect.
		GlStateManager.func_179089_o();
		GlStateManager.func_179145_e();
		GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
	}
	}
}
