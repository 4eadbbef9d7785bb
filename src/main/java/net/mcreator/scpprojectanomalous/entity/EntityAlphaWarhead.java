/*
 * Runs a large, stationary warhead mob through a timed detonation sequence on the server, and runs
 * a client overlay that flashes and shakes the view when it goes off. A player holding
 * ItemLevelO5card arms it with two clicks. Each server update then steps soundPhase through five
 * timed sounds, a ten-step chat countdown, a 160-block rise and a fall back down, then 60 updates
 * of cloud particles. After that explode() clears a crater, removes nearby entities and queues an
 * AlphaWarheadSpawnEntity.DevastationWave. Twelve entity-caused hits instead break it into item
 * drops. Nearby players get an empty WarheadEffectMessage, whose handler sets the two static
 * timers that ClientEffects counts down.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.AlphaWarheadSpawnEntity;
import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.ScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemLevelO5card;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntityAlphaWarhead extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 113;
	/**
	 * WarheadEffectHandler sets both timers, and ClientEffects lowers each one once per full
	 * overlay render, so the effect lasts a number of rendered frames, not ticks.
	 */
	public static int whiteFlashTimer = 0;
	public static int shakeTimer = 0;

	public EntityAlphaWarhead(ElementsScpProjectAnomalousMod instance) {
		super(instance, 155);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("scp_project_anomalous", "alpha_warhead"), ENTITYID)
				.name("alpha_warhead").tracker(64, 3, true).build());
	}

	@Override
	@net.minecraftforge.fml.relauncher.SideOnly(net.minecraftforge.fml.relauncher.Side.CLIENT)
	public void preInit(net.minecraftforge.fml.common.event.FMLPreInitializationEvent event) {
		// Client-only setup: binds the model and texture to EntityCustom and registers
		// ClientEffects, so the overlay handler exists only where rendering happens.
		net.minecraftforge.fml.client.registry.RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modelalpha_warhead(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("scp_project_anomalous:textures/alpha_warhead.png");
				}

				// Scales the model by 1.6 on every axis before drawing, so the warhead appears
				// larger than the model's box sizes.
				protected void func_77041_b(EntityLivingBase entity, float f) {
					GlStateManager.func_179152_a(1.6f, 1.6f, 1.6f);
				}
			};
		});
		net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(new ClientEffects());
	}

	@SideOnly(Side.CLIENT)
	public static class ClientEffects {
		@SubscribeEvent
		public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
			// Reacting only to the post pass of ALL makes the flash and shake run once per frame
			// instead of once per overlay element.
			if (event.getType() != RenderGameOverlayEvent.ElementType.ALL)
				return;
			Minecraft mc = Minecraft.func_71410_x();
			if (mc.field_71439_g == null)
				return;
			if (whiteFlashTimer > 0) {
				whiteFlashTimer--;
				// Opacity stays full while the timer is above 70, then fades linearly. From 140
				// that gives 70 opaque frames. At 35, alpha is 0.5, so the colour is (127 << 24) |
				// 0xFFFFFF: half-transparent white over the whole scaled screen.
				float alpha = whiteFlashTimer > 70 ? 1.0f : whiteFlashTimer / 70.0f;
				net.minecraft.client.gui.ScaledResolution sr = new net.minecraft.client.gui.ScaledResolution(mc);
				net.minecraft.client.gui.Gui.func_73734_a(0, 0, sr.func_78326_a(), sr.func_78328_b(), ((int) (alpha * 255) << 24) | 0xFFFFFF);
			}
			if (shakeTimer > 0) {
				shakeTimer--;
				// The first render after 90 gives 89 / 25 = 3.56. The first angle then moves by up
				// to ±8.9 (0.5 × 3.56 × 5) and the second by up to ±6.23. The shake shrinks to
				// nothing as the timer reaches 0.
				float intensity = shakeTimer / 25.0f;
				mc.field_71439_g.field_70177_z += (mc.field_71441_e.field_73012_v.nextFloat() - 0.5f) * intensity * 5.0f;
				mc.field_71439_g.field_70125_A += (mc.field_71441_e.field_73012_v.nextFloat() - 0.5f) * intensity * 3.5f;
			}
		}
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Set by a confirmed activation or forceExplode, and cleared by an abort, forceStop or
		 * breakApart. The update sequence runs only while this is set and hasExploded is not.
		 */
		private boolean activated = false;
		/**
		 * Once breakApart or explode sets this, hits, interaction, the sequence and any second
		 * detonation are all refused.
		 */
		private boolean hasExploded = false;
		private boolean isRising = false, hasLanded = false, mushroomActive = false;
		/**
		 * soundPhase 0 is idle, 1–5 play timed sounds, 6 is the countdown and 7 is the launch.
		 * soundTimer counts updates within the current phase and restarts at 0 on every change.
		 */
		private int soundPhase = 0, soundTimer = 0, riseTimer = 0, mushroomTimer = 0, countdownTimer = 0;
		/**
		 * Recorded when the rise starts. The fall and the cloud trigger are measured from it, and
		 * forceStop moves back to it when it is non-zero.
		 */
		private double startY = 0;
		private int postExplosionTimer = 0;
		private int hitCount = 0;
		private static final int MAX_HITS = 12;
		/**
		 * Together with lastSoundName, this lets playSound drop a repeat of the same sound within
		 * one tick.
		 */
		private int lastSoundTick = -999;
		private String lastSoundName = "";

		public EntityCustom(World world) {
			super(world);
			// The body is 3.75 wide and 9.75 tall, and both collision overrides below hand out
			// this same box.
			func_70105_a(3.75f, 9.75f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(true);
			this.func_110163_bv();
			this.func_184224_h(true);
			this.field_70145_X = false;
		}

		public boolean func_70067_L() {
			return true;
		}

		public boolean func_70104_M() {
			return false;
		}

		@Override
		public boolean func_180431_b(DamageSource source) {
			return true;
		}

		/**
		 * Both collision queries return the entity's own bounding box, so its whole body acts as
		 * an obstacle.
		 */
		public AxisAlignedBB func_70046_E() {
			return this.func_174813_aQ();
		}

		public AxisAlignedBB func_70114_g(net.minecraft.entity.Entity entityIn) {
			return this.func_174813_aQ();
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Client-side calls and hits after destruction are ignored. Every server hit caused by
			// an entity counts once toward MAX_HITS, whatever its amount.
			if (hasExploded || field_70170_p.field_72995_K)
				return false;
			// Damage with no causing entity (suffocation, fire, cactus and similar) is not a hit.
			if (source.func_76364_f() == null)
				return false;
			// Hits one to eleven only emit crit particles and return false. The twelfth reaches
			// MAX_HITS and breaks the warhead apart.
			hitCount++;
			if (field_70170_p instanceof WorldServer) {
				((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.CRIT, field_70165_t, field_70163_u + 2.5, field_70161_v, 15, 0.9, 1.4, 0.9, 0.12);
			}
			if (hitCount >= MAX_HITS) {
				breakApart();
				return true;
			}
			return false;
		}

		/**
		 * Skips phases 1–6: the next server update enters case 7 and begins the rise from the
		 * current height. hitCount and hasExploded are left as they are.
		 */
		public void forceExplode() {
			if (hasExploded)
				return;
			activated = true;
			soundPhase = 7;
			soundTimer = 0;
			isRising = false;
			hasLanded = false;
			mushroomActive = false;
			countdownTimer = 0;
		}

		/**
		 * Resets the warhead to idle. It clears flags, timers and hits, and blanks the custom
		 * name, which drops the upside-down tag. hasExploded is not touched, so an exploded
		 * warhead stays inert.
		 */
		public void forceStop() {
			activated = false;
			soundPhase = 0;
			soundTimer = 0;
			isRising = false;
			hasLanded = false;
			mushroomActive = false;
			countdownTimer = 0;
			hitCount = 0;
			this.func_96094_a("");
			this.func_174805_g(false);
			if (startY != 0)
				this.func_70107_b(field_70165_t, startY, field_70161_v);
		}

		/**
		 * Ends the warhead without a detonation. It plays one sound, emits one huge explosion
		 * particle and 40 rounds of smoke and flame, then spawns up to six drops and removes the
		 * entity.
		 */
		private void breakApart() {
			if (hasExploded)
				return;
			hasExploded = true;
			activated = false;
			soundPhase = 0;
			soundTimer = 0;
			field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 3.5f, 0.65f);
			if (field_70170_p instanceof WorldServer) {
				WorldServer ws = (WorldServer) field_70170_p;
				ws.func_175739_a(EnumParticleTypes.EXPLOSION_HUGE, field_70165_t, field_70163_u + 2.2, field_70161_v, 1, 0, 0, 0, 0);
				for (int i = 0; i < 40; i++) {
					ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, field_70165_t, field_70163_u + 1.8, field_70161_v, 3, 1.5, 1.5, 1.5, 0.05);
					ws.func_175739_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u + 1.8, field_70161_v, 3, 1.2, 1.2, 1.2, 0.07);
				}
			}
			dropFlyingItem(new ItemStack(Item.func_150898_a(Blocks.field_150335_W), 24));
			dropFlyingItem(new ItemStack(Items.field_151042_j, 12));
			dropFlyingItem(new ItemStack(Items.field_151016_H, 48));
			dropFlyingItem(new ItemStack(Items.field_151137_ax, 6));
			dropFlyingItem(new ItemStack(Item.func_150898_a(Blocks.field_150411_aY), 2));
			// Looking the item up by name means the steel drop is just skipped when nothing is
			// registered under that id.
			Item steel = Item.func_111206_d("scp_project_anomalous:steel");
			if (steel != null)
				dropFlyingItem(new ItemStack(steel, 6));
			this.func_70106_y();
		}

		/**
		 * Spawns the stack 2.8 above the feet with a random throw: each horizontal speed lies in
		 * [-0.8, 0.8) and the upward speed in [0.7, 1.4). The value 35 is passed to func_174867_a
		 * before the spawn.
		 */
		private void dropFlyingItem(ItemStack stack) {
			EntityItem ei = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 2.8, field_70161_v, stack);
			ei.field_70159_w = (field_70146_Z.nextDouble() - 0.5) * 1.6;
			ei.field_70181_x = 0.7 + field_70146_Z.nextDouble() * 0.7;
			ei.field_70179_y = (field_70146_Z.nextDouble() - 0.5) * 1.6;
			ei.func_174867_a(35);
			field_70170_p.func_72838_d(ei);
		}

		@Override
		public boolean func_184645_a(EntityPlayer player, net.minecraft.util.EnumHand hand) {
			// Interaction is handled only on the server. A hand without ItemLevelO5card returns
			// false and changes nothing.
			if (field_70170_p.field_72995_K || hasExploded)
				return false;
			ItemStack stack = player.func_184586_b(hand);
			if (stack.func_190926_b() || stack.func_77973_b() != ItemLevelO5card.block)
				return false;
			// Sneaking with the card takes the abort path. An abort works only before phase 5,
			// which means within the first 280 + 220 + 220 + 340 = 1060 updates after arming.
			if (player.func_70093_af()) {
				if (!activated) {
					player.func_145747_a(new net.minecraft.util.text.TextComponentString("§c§l[ALPHA WARHEAD]§r §7No sequence is currently active."));
				} else {
					if (soundPhase < 5) {
						player.func_145747_a(new net.minecraft.util.text.TextComponentString("§c§l[ALPHA WARHEAD]§r §aDETONATION SEQUENCE ABORTED."));
						activated = false;
						soundPhase = 0;
						soundTimer = 0;
						isRising = false;
						hasLanded = false;
						mushroomActive = false;
						playSound("scp_project_anomalous:cancelactivationwarhead");
					} else {
						player.func_145747_a(new net.minecraft.util.text.TextComponentString("§c§l[ALPHA WARHEAD]§r §4Impossible to abort the sequence at this advanced stage."));
					}
				}
				return true;
			} else {
				// A plain click on an already active warhead returns false and changes nothing.
				if (activated)
					return false;
				// Confirmation is a two-click handshake kept in the clicking player's persistent
				// data. The key includes this entity's id, so each warhead keeps its own pending
				// confirmation for each player.
				NBTTagCompound data = player.getEntityData();
				String key = "warhead_confirm_" + this.func_145782_y();
				if (!data.func_74767_n(key)) {
					player.func_145747_a(new net.minecraft.util.text.TextComponentString("§c§l[ALPHA WARHEAD]§r §eAre you sure you want to detonate the warhead? §a(Yes or No)"));
					data.func_74757_a(key, true);
					// The update loop counts this 200 down. A second click while the flag is still
					// set arms the warhead. Once the flag expires, about 201 updates after the
					// first click, the next click asks again.
					data.func_74768_a(key + "_timer", 200);
				} else {
					player.func_145747_a(new net.minecraft.util.text.TextComponentString("§c§l[ALPHA WARHEAD]§r §4AUTHORIZATION CONFIRMED. DETONATION SEQUENCE INITIATED."));
					// The warhead arms at phase 1 with soundTimer 0, so the next update raises the
					// timer to 1 and plays the activation sound.
					activated = true;
					soundPhase = 1;
					soundTimer = 0;
					data.func_82580_o(key);
					data.func_82580_o(key + "_timer");
				}
				return true;
			}
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Everything below, including the whole detonation sequence, runs only on the server.
			if (field_70170_p.field_72995_K)
				return;
			// Count down each player's pending confirmation and clear it once it expires
			for (EntityPlayer p : field_70170_p.field_73010_i) {
				String key = "warhead_confirm_" + this.func_145782_y();
				if (p.getEntityData().func_74767_n(key)) {
					int t = p.getEntityData().func_74762_e(key + "_timer");
					// Counts down from 200 to 0, then removes both keys on the following update.
					if (t > 0)
						p.getEntityData().func_74768_a(key + "_timer", t - 1);
					else {
						p.getEntityData().func_82580_o(key);
						p.getEntityData().func_82580_o(key + "_timer");
					}
				}
			}
			if (!activated || hasExploded)
				return;
			// Each phase plays its sound when soundTimer reaches 1 and moves on at its limit.
			// Phases 1 to 5 last 280, 220, 220, 340 and 2760 updates, 3820 in total before the
			// countdown.
			soundTimer++;
			switch (soundPhase) {
				case 1 :
					if (soundTimer == 1)
						playSound("scp_project_anomalous:activationwarhead");
					if (soundTimer >= 280) {
						soundPhase = 2;
						soundTimer = 0;
					}
					break;
				case 2 :
					if (soundTimer == 1)
						playSound("scp_project_anomalous:warn1");
					if (soundTimer >= 220) {
						soundPhase = 3;
						soundTimer = 0;
					}
					break;
				case 3 :
					if (soundTimer == 1)
						playSound("scp_project_anomalous:warn2");
					if (soundTimer >= 220) {
						soundPhase = 4;
						soundTimer = 0;
					}
					break;
				case 4 :
					if (soundTimer == 1)
						playSound("scp_project_anomalous:warn3");
					if (soundTimer >= 340) {
						soundPhase = 5;
						soundTimer = 0;
					}
					break;
				case 5 :
					if (soundTimer == 1)
						playSound("scp_project_anomalous:sirennuke");
					if (soundTimer >= 2760) {
						soundPhase = 6;
						soundTimer = 0;
						countdownTimer = 10;
					}
					break;
				case 6 :
					// soundTimer restarts at 0, so messages 10 down to 1 go out at timer values
					// 20, 40 … 200, to players closer than 180. The message that prints 1 drops
					// countdownTimer to 0, and that same update switches to phase 7.
					if (soundTimer % 20 == 0 && countdownTimer > 0) {
						for (EntityPlayer p : field_70170_p.field_73010_i)
							if (p.func_70032_d(this) < 180f)
								p.func_145747_a(new net.minecraft.util.text.TextComponentString("§c§l[ALPHA WARHEAD]§r §4" + countdownTimer + "..."));
						countdownTimer--;
					}
					if (countdownTimer <= 0) {
						soundPhase = 7;
						soundTimer = 0;
					}
					break;
				case 7 :
					// Case 7 runs on every later update but starts the rise only once, because
					// isRising or hasLanded stays set afterwards.
					if (!isRising && !hasLanded) {
						isRising = true;
						startY = this.field_70163_u;
						riseTimer = 0;
					}
					break;
			}
			if (isRising) {
				riseTimer++;
				// The warhead climbs one block per update and reaches startY + 160 at riseTimer
				// 160. It holds there until riseTimer passes 180. For example, riseTimer 80 gives
				// progress 0.5 and a height of startY + 80.
				double progress = Math.min(1.0, riseTimer / 160.0);
				this.func_70107_b(this.field_70165_t, startY + (progress * 160.0), this.field_70161_v);
				// Exhaust flame and smoke appear one block below the body on every second update.
				if (riseTimer % 2 == 0 && field_70170_p instanceof WorldServer) {
					WorldServer ws = (WorldServer) field_70170_p;
					ws.func_175739_a(EnumParticleTypes.FLAME, field_70165_t, field_70163_u - 1.0, field_70161_v, 18, 0.9, 0.6, 0.9, 0.12);
					ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, field_70165_t, field_70163_u - 1.0, field_70161_v, 9, 0.7, 0.4, 0.7, 0.07);
				}
				if (riseTimer > 180) {
					// This name tag renders the model upside down for the descent
					this.func_96094_a("Dinnerbone");
					this.func_174805_g(false);
					isRising = false;
					hasLanded = true;
				}
			}
			// The fall starts in the same update as landing, at 2.2 blocks per update while above
			// startY + 1. From startY + 160, 72 steps reach startY + 1.6, which passes the 2.5
			// check and starts the cloud. One more step leaves the body at startY - 0.6, where the
			// fall stops.
			if (hasLanded && this.field_70163_u > startY + 1.0)
				this.func_70107_b(this.field_70165_t, this.field_70163_u - 2.2, this.field_70161_v);
			if (hasLanded && this.field_70163_u <= startY + 2.5 && !mushroomActive) {
				mushroomActive = true;
				mushroomTimer = 0;
			}
			// Cloud particles spawn every update. On the 60th, explode() runs, and from then on
			// the early return above skips this whole block.
			if (mushroomActive) {
				mushroomTimer++;
				spawnMushroomCloud();
				if (mushroomTimer >= 60)
					explode();
			}
		}

		/**
		 * A second call with the same name in the same entity tick is ignored. If the name is not
		 * a registered SoundEvent, nothing plays, but the repeat check is still updated. Volume
		 * 7.0 makes the sound heard farther away than at normal volume.
		 */
		private void playSound(String name) {
			if (name.equals(lastSoundName) && this.field_70173_aa == lastSoundTick)
				return;
			lastSoundName = name;
			lastSoundTick = this.field_70173_aa;
			SoundEvent ev = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(name));
			if (ev != null) {
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, ev, SoundCategory.MASTER, 7.0F, 1.0F);
			}
		}

		private void spawnMushroomCloud() {
			if (!(field_70170_p instanceof WorldServer))
				return;
			WorldServer ws = (WorldServer) field_70170_p;
			Random rand = field_70170_p.field_73012_v;
			// The stem is 20 points at random heights up to 80 above the body, all directly over
			// it.
			for (int i = 0; i < 20; i++) {
				double y = field_70163_u + (rand.nextDouble() * 80);
				ws.func_175739_a(EnumParticleTypes.FLAME, field_70165_t, y, field_70161_v, 4, 0.5, 0.3, 0.5, 0.03);
				ws.func_175739_a(EnumParticleTypes.LAVA, field_70165_t, y, field_70161_v, 2, 0.4, 0.2, 0.4, 0);
			}
			// The cap is 50 points at random angles and radii up to 35, with the radius uniform so
			// points cluster near the middle. Each sits 70 to 85 blocks above the body.
			for (int i = 0; i < 50; i++) {
				double angle = rand.nextDouble() * Math.PI * 2;
				double r = rand.nextDouble() * 35;
				double x = field_70165_t + Math.cos(angle) * r;
				double z = field_70161_v + Math.sin(angle) * r;
				double y = field_70163_u + 70 + rand.nextDouble() * 15;
				ws.func_175739_a(EnumParticleTypes.FLAME, x, y, z, 3, 0.7, 0.5, 0.7, 0.04);
				ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 3, 0.8, 0.4, 0.8, 0.03);
			}
		}

		/**
		 * hasExploded is set first so that any later call returns at once. Then come the sound,
		 * client effects, the entity sweep, the crater, a vanilla explosion, chat messages and the
		 * devastation wave.
		 */
		private void explode() {
			if (hasExploded)
				return;
			hasExploded = true;
			postExplosionTimer = 0;
			playSound("scp_project_anomalous:explodenuke");
			// Only EntityPlayerMP instances under 250 blocks away receive WarheadEffectMessage,
			// which starts their flash and shake.
			for (EntityPlayer p : field_70170_p.field_73010_i)
				if (p.func_70032_d(this) < 250 && p instanceof EntityPlayerMP) {
					ScpProjectAnomalousMod.PACKET_HANDLER.sendTo(new WarheadEffectMessage(), (EntityPlayerMP) p);
				}
			double radius = 105;
			BlockPos center = new BlockPos(field_70165_t, field_70163_u, field_70161_v);
			// The search box is the centre block grown by 105 on every side: a cube, not a sphere.
			// Entities near its corners, up to about 182 (105 × √3) away, are caught too.
			List<Entity> entities = field_70170_p.func_72872_a(Entity.class, new AxisAlignedBB(center).func_186662_g(radius));
			for (Entity e : entities) {
				if (e == this)
					continue;
				// Players for whom func_184812_l_ is true are skipped. Every other entity takes
				// 100000 damage and is then removed whatever that damage did.
				if (e instanceof EntityPlayer && ((EntityPlayer) e).func_184812_l_())
					continue;
				e.func_70097_a(DamageSource.field_76377_j, 100000f);
				e.func_70106_y();
			}
			// For each column inside the horizontal circle of radius 105, blocks are cleared from
			// depth below the centre up to 12 above. Depth is (int)(40 - dist / 105 × 22): 40 at
			// the centre, 29 at dist 52.5 and 18 at the rim.
			for (int x = (int) -radius; x <= radius; x++) {
				for (int z = (int) -radius; z <= radius; z++) {
					double distSq = (x * x) + (z * z);
					if (distSq <= radius * radius) {
						double dist = Math.sqrt(distSq);
						int depth = (int) (40 - (dist / radius) * 22);
						for (int y = -depth; y <= 12; y++) {
							BlockPos pos = center.func_177982_a(x, y, z);
							if (!field_70170_p.func_175667_e(pos))
								continue;
							IBlockState state = field_70170_p.func_180495_p(pos);
							// Air is left alone, and Blocks.field_150357_h is never removed.
							if (!state.func_177230_c().isAir(state, field_70170_p, pos) && state.func_177230_c() != Blocks.field_150357_h) {
								field_70170_p.func_175698_g(pos);
							}
						}
						// About one column in three gets Blocks.field_150480_ab at its
						// func_175672_r position, placed only where func_175623_d holds.
						if (field_70170_p.field_73012_v.nextInt(3) == 0) {
							BlockPos firePos = field_70170_p.func_175672_r(center.func_177982_a(x, 0, z));
							if (field_70170_p.func_175623_d(firePos))
								field_70170_p.func_175656_a(firePos, Blocks.field_150480_ab.func_176223_P());
						}
					}
				}
			}
			// After the crater is cut, one more explosion of strength 20.0 goes off at the
			// warhead's position.
			field_70170_p.func_72876_a(null, field_70165_t, field_70163_u, field_70161_v, 20.0f, false);
			for (EntityPlayer p : field_70170_p.field_73010_i)
				if (p.func_70032_d(this) < 250)
					p.func_145747_a(new net.minecraft.util.text.TextComponentString("§4§l[ALPHA WARHEAD]§r §cDETONATION COMPLETE."));
			if (field_70170_p instanceof WorldServer) {
				// Longer-running effects go to AlphaWarheadSpawnEntity: a DevastationWave is added
				// to its shared activeWaves list with this world, the detonation point, 60 and
				// 260.
				AlphaWarheadSpawnEntity.activeWaves.add(new AlphaWarheadSpawnEntity.DevastationWave((WorldServer) field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 60, 260));
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			if (hasExploded) {
				postExplosionTimer++;
				if (postExplosionTimer > 60)
					this.func_70106_y();
			}
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return null;
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return null;
		}

		public SoundEvent func_184615_bR() {
			return null;
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74757_a("WarheadActivated", activated);
			compound.func_74757_a("WarheadExploded", hasExploded);
			compound.func_74757_a("WarheadRising", isRising);
			compound.func_74757_a("WarheadLanded", hasLanded);
			compound.func_74757_a("WarheadMushroom", mushroomActive);
			compound.func_74768_a("WarheadSoundPhase", soundPhase);
			compound.func_74768_a("WarheadSoundTimer", soundTimer);
			compound.func_74768_a("WarheadRiseTimer", riseTimer);
			compound.func_74768_a("WarheadMushroomTimer", mushroomTimer);
			compound.func_74768_a("WarheadCountdown", countdownTimer);
			compound.func_74768_a("WarheadHits", hitCount);
			compound.func_74780_a("WarheadStartY", startY);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			activated = compound.func_74767_n("WarheadActivated");
			hasExploded = compound.func_74767_n("WarheadExploded");
			isRising = compound.func_74767_n("WarheadRising");
			hasLanded = compound.func_74767_n("WarheadLanded");
			mushroomActive = compound.func_74767_n("WarheadMushroom");
			soundPhase = compound.func_74762_e("WarheadSoundPhase");
			soundTimer = compound.func_74762_e("WarheadSoundTimer");
			riseTimer = compound.func_74762_e("WarheadRiseTimer");
			mushroomTimer = compound.func_74762_e("WarheadMushroomTimer");
			countdownTimer = compound.func_74762_e("WarheadCountdown");
			hitCount = compound.func_74762_e("WarheadHits");
			startY = compound.func_74769_h("WarheadStartY");
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(99999);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
		}
	}

	/**
	 * The message carries no payload: receiving it is the whole signal, so there is nothing to
	 * write or read.
	 */
	public static class WarheadEffectMessage implements net.minecraftforge.fml.common.network.simpleimpl.IMessage {
		public void toBytes(io.netty.buffer.ByteBuf buf) {
		}

		public void fromBytes(io.netty.buffer.ByteBuf buf) {
		}
	}

	public static class WarheadEffectHandler implements net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler<WarheadEffectMessage, net.minecraftforge.fml.common.network.simpleimpl.IMessage> {
		@Override
		public net.minecraftforge.fml.common.network.simpleimpl.IMessage onMessage(WarheadEffectMessage message, net.minecraftforge.fml.common.network.simpleimpl.MessageContext ctx) {
			if (ctx.side == net.minecraftforge.fml.relauncher.Side.CLIENT) {
				Minecraft.func_71410_x().func_152344_a(() -> {
					whiteFlashTimer = 140;
					shakeTimer = 90;
				});
			}
			return null;
		}
	}

	/**
	 * The model has a root "all" with one child "bomb", made of stacked boxes plus five rotated
	 * children. Rendering the root draws the whole tree.
	 */
	public static class Modelalpha_warhead extends ModelBase {
		private final ModelRenderer all;
		private final ModelRenderer bomb;
		private final ModelRenderer bomb_r1;
		private final ModelRenderer bomb_r2;
		private final ModelRenderer bomb_r3;
		private final ModelRenderer bomb_r4;
		private final ModelRenderer bomb_r5;

		public Modelalpha_warhead() {
			// The box texture offsets index into a 512 by 512 sheet.
			field_78090_t = 512;
			field_78089_u = 512;
			all = new ModelRenderer(this);
			all.func_78793_a(-1.0F, 24.0F, 0.0F);
			bomb = new ModelRenderer(this);
			bomb.func_78793_a(1.0F, -5.8F, -1.0F);
			all.func_78792_a(bomb);
			bomb.field_78804_l.add(new ModelBox(bomb, 0, 0, -19.0F, -76.0F, -18.0F, 38, 82, 38, 0.01F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 155, 151, -14.0F, -91.0F, -13.0F, 28, 15, 28, 0.01F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 335, 83, -8.0F, -96.0F, -7.0F, 16, 5, 16, 0.01F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 303, 163, -20.0F, -15.0F, -19.0F, 40, 6, 40, 0.02F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 303, 163, -20.0F, -6.0F, -19.0F, 40, 2, 40, 0.02F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 67, 303, -20.0F, -9.0F, 5.0F, 40, 15, 2, 0.0F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 71, 303, -20.0F, -9.0F, -5.0F, 40, 15, 2, 0.0F, false));
			bomb_r1 = new ModelRenderer(this);
			bomb_r1.func_78793_a(0.0F, 6.0F, 1.0F);
			bomb.func_78792_a(bomb_r1);
			// r1 to r4 are four copies of the same 8×24×8 box on the same pivot, differing only in
			// rotation by ±0.7854 rad about y; r1 and r2 are also turned 3.1416 about x and z.
			setRotationAngle(bomb_r1, -3.1416F, -0.7854F, 3.1416F);
			bomb_r1.field_78804_l.add(new ModelBox(bomb_r1, 315, 283, -4.0F, -24.0F, -30.2426F, 8, 24, 8, 0.0F, false));
			bomb_r2 = new ModelRenderer(this);
			bomb_r2.func_78793_a(0.0F, 6.0F, 1.0F);
			bomb.func_78792_a(bomb_r2);
			setRotationAngle(bomb_r2, -3.1416F, 0.7854F, 3.1416F);
			bomb_r2.field_78804_l.add(new ModelBox(bomb_r2, 315, 283, -4.0F, -24.0F, -30.2426F, 8, 24, 8, 0.0F, false));
			bomb_r3 = new ModelRenderer(this);
			bomb_r3.func_78793_a(0.0F, 6.0F, 1.0F);
			bomb.func_78792_a(bomb_r3);
			setRotationAngle(bomb_r3, 0.0F, 0.7854F, 0.0F);
			bomb_r3.field_78804_l.add(new ModelBox(bomb_r3, 315, 283, -4.0F, -24.0F, -30.2426F, 8, 24, 8, 0.0F, false));
			bomb_r4 = new ModelRenderer(this);
			bomb_r4.func_78793_a(0.0F, 6.0F, 1.0F);
			bomb.func_78792_a(bomb_r4);
			setRotationAngle(bomb_r4, 0.0F, -0.7854F, 0.0F);
			bomb_r4.field_78804_l.add(new ModelBox(bomb_r4, 315, 283, -4.0F, -24.0F, -30.2426F, 8, 24, 8, 0.0F, false));
			bomb_r5 = new ModelRenderer(this);
			bomb_r5.func_78793_a(0.0F, 6.0F, 1.0F);
			bomb.func_78792_a(bomb_r5);
			// A quarter turn about y lays these two plates across the two plates attached directly
			// to bomb.
			setRotationAngle(bomb_r5, 0.0F, -1.5708F, 0.0F);
			bomb_r5.field_78804_l.add(new ModelBox(bomb_r5, 67, 303, -20.0F, -15.0F, 4.0F, 40, 15, 2, 0.0F, false));
			bomb_r5.field_78804_l.add(new ModelBox(bomb_r5, 71, 303, -20.0F, -15.0F, -6.0F, 40, 15, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered, at scale f5, and it draws all its children.
			all.func_78785_a(f5);
		}

		/**
		 * Sets the part's rotation about x, y and z, in radians.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
