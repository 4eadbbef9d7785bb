/*
 * Defines a giant warhead mob that never moves, along with its client-side effects. A player
 * holding the ItemLevelO5card item confirms with a second click. A server-tick state machine then
 * plays timed sound stages, a ten-step chat countdown, a rise and fall, and a particle cloud,
 * ending in a large explosion that also kills nearby entities and queues a crater entry. At
 * detonation the server sends an empty message to players within 400 blocks; its handler sets two
 * static frame counters, and the overlay subscriber reads them to draw a fading white flash and
 * jitter the camera. Twenty entity-caused hits instead break the warhead apart into flying item
 * drops.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.OmegaWarheadSpawnEntity;
import net.mcreator.scpprojectanomalous.ScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.item.ItemLevelO5card;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntityOmegaWarhead extends ElementsScpProjectAnomalousMod.ModElement
{
	public static final int ENTITYID = 115;
	/**
	 * Frames left of the white flash. WarheadEffectHandler writes it and ClientEffects counts it
	 * down once per rendered frame, so its length in time depends on frame rate, not ticks. It is
	 * static, so every warhead shares one flash.
	 */
	public static int whiteFlashTimer = 0;
	/**
	 * Frames left of camera shake, with the same writer, reader and frame-based countdown as
	 * whiteFlashTimer.
	 */
	public static int shakeTimer = 0;

	public EntityOmegaWarhead(ElementsScpProjectAnomalousMod instance) { super(instance, 157); }

	@Override
	public void initElements()
	{
		// Registers the entity under the name omega_warhead with a tracking range of 64, an update
		// interval of 3 and velocity updates sent.
		elements.entities.add(() -> EntityEntryBuilder.create()
				.entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "omega_warhead"), ENTITYID)
				.name("omega_warhead")
				.tracker(64, 3, true)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event)
	{
		// Client-only renderer: the model below with a 0.8 shadow radius, the omega texture, and a
		// uniform 2.3 scale applied before each draw.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelomega_warhead(), 0.8f)
				{
					protected ResourceLocation func_110775_a(Entity entity)
					{
						return new ResourceLocation("scp_project_anomalous:textures/omega.png");
					}

					@Override
					protected void func_77041_b(EntityLivingBase entity, float partialTick)
					{
						GlStateManager.func_179152_a(2.3F, 2.3F, 2.3F);
					}
				});

		// The overlay subscriber is registered only here, so the flash and shake exist only on
		// clients.
		MinecraftForge.EVENT_BUS.register(new ClientEffects());
	}

	@SideOnly(Side.CLIENT)
	public static class ClientEffects
	{
		@SubscribeEvent
		public void onRenderOverlay(RenderGameOverlayEvent.Post event)
		{
			// The Post event fires once per overlay element; keeping only ALL makes the timers
			// step once per frame instead of once per element.
			if (event.getType() != RenderGameOverlayEvent.ElementType.ALL) return;

			Minecraft mc = Minecraft.func_71410_x();
			// With no player there is no view to draw on, so nothing is drawn and both timers
			// pause.
			if (mc.field_71439_g == null) return;

			if (whiteFlashTimer > 0)
			{
				whiteFlashTimer--;
				// Alpha stays full while more than 80 frames remain, then fades linearly. Starting
				// from 160, frames down to 81 are opaque; with 40 left, alpha is 0.5, which gives
				// 127 in the top byte.
				float alpha = whiteFlashTimer > 80 ? 1f : whiteFlashTimer / 80f;
				ScaledResolution sr = new ScaledResolution(mc);
				// Fills the whole scaled screen with white, packing alpha into the top byte of the
				// ARGB colour.
				Gui.func_73734_a(0, 0, sr.func_78326_a(), sr.func_78328_b(), (int)(alpha * 255) << 24 | 0xFFFFFF);
			}

			if (shakeTimer > 0)
			{
				shakeTimer--;
				// Strength fades with the counter. With 99 frames left, intensity is 4.95, so each
				// frame moves yaw by up to about 17.3 and pitch by up to about 12.4 degrees either
				// way. The offsets add to the current view and are never undone.
				float intensity = shakeTimer / 20.0f;
				mc.field_71439_g.field_70177_z += (mc.field_71441_e.field_73012_v.nextFloat() - 0.5f) * intensity * 7.0f;
				mc.field_71439_g.field_70125_A += (mc.field_71441_e.field_73012_v.nextFloat() - 0.5f) * intensity * 5.0f;
			}
		}
	}

	/**
	 * The warhead itself, with all sequence logic on the server. activated gates the sequence,
	 * soundPhase 1 to 7 selects the stage, and isRising, hasLanded and mushroomActive hand control
	 * from the climb to the fall to the cloud. Once either ending has run, hasExploded stops
	 * further clicks, hits and sequence ticks.
	 */
	public static class EntityCustom extends EntityMob
	{
		private boolean activated = false;
		private boolean hasExploded = false;
		private boolean isRising = false;
		private boolean hasLanded = false;
		private boolean mushroomActive = false;
		private int soundPhase = 0;
		private int soundTimer = 0;
		private int riseTimer = 0;
		private int mushroomTimer = 0;
		private int countdownTimer = 0;
		private double startY = 0;
		private int postExplosionTimer = 0;
		private int hitCount = 0;
		/**
		 * Counted entity-caused hits needed before breakApart runs.
		 */
		private static final int MAX_HITS = 20;
		/**
		 * Used with lastSoundName so that playSound drops a repeat of the same sound within one
		 * tick.
		 */
		private int lastSoundTick = -999;
		private String lastSoundName = "";

		public EntityCustom(World world)
		{
			super(world);
			// Hitbox 5.2 wide and 15.1 tall, close to the height of the model after the 2.3 render
			// scale.
			this.func_70105_a(5.2f, 15.1f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(true);
			this.func_110163_bv();
			this.func_184224_h(true);
			this.field_70145_X = false;
		}

		/**
		 * Can be hit and clicked but not pushed, and its own bounding box doubles as its collision
		 * box.
		 */
		@Override public boolean func_70067_L() { return true; }
		@Override public boolean func_70104_M() { return false; }
		/**
		 * Reports itself invulnerable to every source; the override below never applies damage and
		 * only counts hits.
		 */
		@Override public boolean func_180431_b(DamageSource source) { return true; }
		@Override public AxisAlignedBB func_70046_E() { return this.func_174813_aQ(); }
		@Override public AxisAlignedBB func_70114_g(Entity entityIn) { return this.func_174813_aQ(); }

		@Override
		public boolean func_70097_a(DamageSource source, float amount)
		{
			// Every hit caused by an entity counts, whatever its amount. Hits before the 20th
			// return false.
			// Client calls are ignored, so the count lives only on the server.
			if (hasExploded || this.field_70170_p.field_72995_K) return false;
			// Sources with no immediate entity, such as environmental damage, are not counted.
			if (source.func_76364_f() == null) return false;
			hitCount++;
			if (this.field_70170_p instanceof WorldServer)
			{
				WorldServer ws = (WorldServer) this.field_70170_p;
				// A burst of 18 crit particles around a point 4 blocks up marks each counted hit.
				ws.func_175739_a(EnumParticleTypes.CRIT,
						this.field_70165_t, this.field_70163_u + 4, this.field_70161_v,
						18, 1.2, 1.8, 1.2, 0.12);
			}
			// The 20th counted hit makes hitCount 20 and breaks the warhead; earlier hits only add
			// particles.
			if (hitCount >= MAX_HITS)
			{
				breakApart();
				return true;
			}
			return false;
		}

		/**
		 * Jumps straight to stage 7 so the next server tick records startY and starts the rise,
		 * skipping the sounds and countdown. It does nothing once an ending has run.
		 */
		public void forceExplode()
		{
			if (hasExploded) return;
			activated = true;
			soundPhase = 7;
			soundTimer = 0;
			isRising = false;
			hasLanded = false;
			mushroomActive = false;
			countdownTimer = 0;
		}

		/**
		 * Returns the warhead to idle at any stage, also clearing the hit count and the name set
		 * at the top of the rise. The entity moves back to startY only if a rise has recorded a
		 * non-zero height; hasExploded is left unchanged.
		 */
		public void forceStop()
		{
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
			if (startY != 0.0) this.func_70107_b(this.field_70165_t, startY, this.field_70161_v);
		}

		/**
		 * Alternate ending after MAX_HITS: a sound, particles, item drops and removal, with no
		 * explosion and no entity kills. hasExploded is set first so later hits, clicks and ticks
		 * all stop.
		 */
		private void breakApart()
		{
			if (hasExploded) return;
			hasExploded = true;
			activated = false;
			soundPhase = 0;
			soundTimer = 0;

			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					net.minecraft.init.SoundEvents.field_187539_bB, net.minecraft.util.SoundCategory.BLOCKS, 4.0f, 0.55f);

			if (this.field_70170_p instanceof WorldServer)
			{
				WorldServer ws = (WorldServer) this.field_70170_p;
				ws.func_175739_a(EnumParticleTypes.EXPLOSION_HUGE,
						this.field_70165_t, this.field_70163_u + 3.5, this.field_70161_v, 2, 0, 0, 0, 0);
				for (int i = 0; i < 40; i++)
				{
					ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE,
							this.field_70165_t, this.field_70163_u + 2.5, this.field_70161_v, 3, 1.6, 1.6, 1.6, 0.05);
					ws.func_175739_a(EnumParticleTypes.FLAME,
							this.field_70165_t, this.field_70163_u + 2.5, this.field_70161_v, 3, 1.4, 1.4, 1.4, 0.07);
				}
			}

			// These five stacks always drop. The steel stack drops only if an item with that
			// registry name exists, because the lookup returns null otherwise.
			dropFlyingItem(new ItemStack(Item.func_150898_a(Blocks.field_150335_W), 24));
			dropFlyingItem(new ItemStack(Items.field_151042_j, 12));
			dropFlyingItem(new ItemStack(Items.field_151016_H, 48));
			dropFlyingItem(new ItemStack(Items.field_151137_ax, 6));
			dropFlyingItem(new ItemStack(Item.func_150898_a(Blocks.field_150411_aY), 2));

			Item steel = Item.func_111206_d("scp_project_anomalous:steel");
			if (steel != null) dropFlyingItem(new ItemStack(steel, 6));

			this.func_70106_y();
		}

		/**
		 * Launches one stack from 4 blocks above the base. Horizontal speed on each axis is in
		 * [-0.9, 0.9) and upward speed is 0.75 to 1.45. The 35-tick pickup delay lets the items
		 * scatter before anyone can collect them.
		 */
		private void dropFlyingItem(ItemStack stack)
		{
			EntityItem ei = new EntityItem(this.field_70170_p,
					this.field_70165_t, this.field_70163_u + 4, this.field_70161_v, stack);
			ei.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5) * 1.8;
			ei.field_70181_x = 0.75 + this.field_70146_Z.nextDouble() * 0.7;
			ei.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5) * 1.8;
			ei.func_174867_a(35);
			this.field_70170_p.func_72838_d(ei);
		}

		/**
		 * Right-click handler that runs only on the server. Only the ItemLevelO5card item has an
		 * effect: sneaking queries or aborts the sequence, otherwise two clicks within the
		 * confirmation window start it.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer player, EnumHand hand)
		{
			if (this.field_70170_p.field_72995_K || hasExploded) return false;

			ItemStack stack = player.func_184586_b(hand);

			if (!stack.func_190926_b() && stack.func_77973_b() == ItemLevelO5card.block)
			{
				if (player.func_70093_af())
				{
					if (!activated)
					{
						player.func_145747_a(new TextComponentString("§5§l[OMEGA WARHEAD]§r §7No sequence is currently active."));
						return true;
					}

					// Aborting works only in stages 1 to 4, the first 1060 ticks (280+220+220+340)
					// after activation; from the siren stage on it is refused.
					if (soundPhase < 5)
					{
						player.func_145747_a(new TextComponentString("§5§l[OMEGA WARHEAD]§r §aDETONATION SEQUENCE ABORTED."));
						activated = false;
						soundPhase = 0;
						soundTimer = 0;
						isRising = false;
						hasLanded = false;
						mushroomActive = false;
						playSound("scp_project_anomalous:cancelactivationwarhead");
					}
					else
					{
						player.func_145747_a(new TextComponentString("§5§l[OMEGA WARHEAD]§r §4Impossible to abort the sequence at this advanced stage."));
					}
					return true;
				}

				// While a sequence runs, clicks without sneaking are ignored and return false.
				if (activated) return false;

				// First use asks for confirmation; a second use within 200 ticks starts the sequence
				NBTTagCompound data = player.getEntityData();
				// The key contains this entity's numeric id and is stored in that player's entity
				// data, so a pending confirmation ties one player to one warhead.
				String key = "omega_warhead_confirm_" + this.func_145782_y();

				if (!data.func_74767_n(key))
				{
					player.func_145747_a(new TextComponentString("§5§l[OMEGA WARHEAD]§r §eAre you sure you want to detonate the Omega Warhead? §a(Yes or No)"));
					data.func_74757_a(key, true);
					// onUpdate counts this timer down each tick and removes both keys when it
					// reaches zero, so the second click must come within about 200 ticks.
					data.func_74768_a(key + "_timer", 200);
				}
				else
				{
					player.func_145747_a(new TextComponentString("§5§l[OMEGA WARHEAD]§r §4AUTHORIZATION CONFIRMED. DETONATION SEQUENCE INITIATED."));
					activated = true;
					soundPhase = 1;
					soundTimer = 0;
					data.func_82580_o(key);
					data.func_82580_o(key + "_timer");
				}
				return true;
			}
			return false;
		}

		/**
		 * On each server tick this expires confirmations, advances the sound stages, then runs the
		 * rise, the fall and the cloud in that order. Each stage change resets soundTimer to 0;
		 * the increment before the switch makes the stage's first tick see 1, which is when its
		 * sound plays.
		 */
		@Override
		public void func_70071_h_()
		{
			super.func_70071_h_();
			if (this.field_70170_p.field_72995_K) return;

			for (EntityPlayer p : this.field_70170_p.field_73010_i)
			{
				// Every player in the world is checked each tick. A key set with timer 200 lasts
				// about 201 ticks: 200 decrements, then removal on the tick that reads 0.
				String key = "omega_warhead_confirm_" + this.func_145782_y();
				if (p.getEntityData().func_74767_n(key))
				{
					int t = p.getEntityData().func_74762_e(key + "_timer");
					if (t > 0) p.getEntityData().func_74768_a(key + "_timer", t - 1);
					else { p.getEntityData().func_82580_o(key); p.getEntityData().func_82580_o(key + "_timer"); }
				}
			}

			if (!activated || hasExploded) return;

			soundTimer++;

			switch (soundPhase)
			{
				case 1:
					if (soundTimer == 1) playSound("scp_project_anomalous:activationwarhead");
					if (soundTimer >= 280) { soundPhase = 2; soundTimer = 0; }
					break;
				case 2:
					if (soundTimer == 1) playSound("scp_project_anomalous:warn1");
					if (soundTimer >= 220) { soundPhase = 3; soundTimer = 0; }
					break;
				case 3:
					if (soundTimer == 1) playSound("scp_project_anomalous:warn2");
					if (soundTimer >= 220) { soundPhase = 4; soundTimer = 0; }
					break;
				case 4:
					if (soundTimer == 1) playSound("scp_project_anomalous:warn3");
					if (soundTimer >= 340) { soundPhase = 5; soundTimer = 0; }
					break;
				case 5:
					if (soundTimer == 1) playSound("scp_project_anomalous:sirennuke");
					// After 2760 siren ticks the countdown starts at 10, which is
					// 280+220+220+340+2760 = 3820 ticks after activation.
					if (soundTimer >= 2760) { soundPhase = 6; soundTimer = 0; countdownTimer = 10; }
					break;
				case 6:
					// Sends one message every 20 ticks to players within 250 blocks: 10 at tick
					// 20, down to 1 at tick 200. The stage ends on that same tick.
					if (soundTimer % 20 == 0 && countdownTimer > 0)
					{
						for (EntityPlayer p : this.field_70170_p.field_73010_i)
							if (p.func_70032_d(this) < 250)
								p.func_145747_a(new TextComponentString("§5§l[OMEGA WARHEAD]§r §4" + countdownTimer + "..."));
						countdownTimer--;
					}
					if (countdownTimer <= 0) { soundPhase = 7; soundTimer = 0; }
					break;
				case 7:
					// Both flags are checked so the rise starts only once and startY is taken from
					// the resting height.
					if (!isRising && !hasLanded)
					{
						isRising = true;
						startY = this.field_70163_u;
						riseTimer = 0;
					}
					break;
			}

			if (isRising)
			{
				riseTimer++;
				// Height grows linearly over 180 ticks to 200 blocks above startY, so at riseTimer
				// 90 it is startY+100. It then holds at +200 until riseTimer passes 200.
				double progress = Math.min(1.0, riseTimer / 180.0);
				this.func_70107_b(this.field_70165_t, startY + (progress * 200.0), this.field_70161_v);

				// Exhaust particles appear every second tick, 1.5 blocks below the entity's
				// position.
				if (riseTimer % 2 == 0 && this.field_70170_p instanceof WorldServer)
				{
					WorldServer ws = (WorldServer) this.field_70170_p;
					ws.func_175739_a(EnumParticleTypes.FLAME,
							this.field_70165_t, this.field_70163_u - 1.5, this.field_70161_v, 20, 1.2, 0.7, 1.2, 0.12);
					ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE,
							this.field_70165_t, this.field_70163_u - 1.5, this.field_70161_v, 10, 0.9, 0.5, 0.9, 0.08);
				}

				if (riseTimer > 200)
				{
					// The name Dinnerbone makes the client draw the model upside down, so the
					// warhead comes back down nose first.
					this.func_96094_a("Dinnerbone");
					this.func_174805_g(false);
					isRising = false;
					hasLanded = true;
				}
			}

			// Falls 2.8 blocks per tick while above startY+1, starting on the tick hasLanded is
			// set. From +200, the 71st step reaches startY+1.2, which starts the cloud; one more
			// step ends at startY-1.6 and the fall stops.
			if (hasLanded && this.field_70163_u > startY + 1.0)
				this.func_70107_b(this.field_70165_t, this.field_70163_u - 2.8, this.field_70161_v);

			if (hasLanded && this.field_70163_u <= (startY + 3.0) && !mushroomActive)
			{
				mushroomActive = true;
				mushroomTimer = 0;
			}

			// The cloud is drawn every tick for 80 ticks, counting the tick it starts, and then
			// explode runs.
			if (mushroomActive)
			{
				mushroomTimer++;
				spawnMushroomCloud();
				if (mushroomTimer >= 80) explode();
			}
		}

		/**
		 * Looks the name up in the sound registry, so an unregistered name plays nothing. It plays
		 * at volume 9.0 on the MASTER category at the entity's position.
		 */
		private void playSound(String name)
		{
			if (name.equals(lastSoundName) && this.field_70173_aa == lastSoundTick) return;
			lastSoundName = name;
			lastSoundTick = this.field_70173_aa;
			net.minecraft.util.SoundEvent ev = net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(name));
			if (ev != null)
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						ev, net.minecraft.util.SoundCategory.MASTER, 9.0f, 0.9f);
		}

		/**
		 * Server-side particle cloud with a stem of 25 points at random heights up to 100 blocks
		 * above the entity. The cap has 60 points 90 to 110 blocks up within radius 50. The radius
		 * is drawn uniformly, not by square root, so the cap is denser near its centre.
		 */
		private void spawnMushroomCloud()
		{
			if (!(this.field_70170_p instanceof WorldServer)) return;
			WorldServer ws = (WorldServer) this.field_70170_p;
			Random rand = this.field_70170_p.field_73012_v;

			for (int i = 0; i < 25; i++)
			{
				double y = this.field_70163_u + rand.nextDouble() * 100;
				ws.func_175739_a(EnumParticleTypes.FLAME,
						this.field_70165_t, y, this.field_70161_v, 5, 0.6, 0.4, 0.6, 0.04);
				ws.func_175739_a(EnumParticleTypes.LAVA,
						this.field_70165_t, y, this.field_70161_v, 2, 0.5, 0.3, 0.5, 0.0);
			}
			for (int i = 0; i < 60; i++)
			{
				double angle = rand.nextDouble() * Math.PI * 2;
				double r = rand.nextDouble() * 50;
				double x = this.field_70165_t + Math.cos(angle) * r;
				double z = this.field_70161_v + Math.sin(angle) * r;
				double y = this.field_70163_u + 90 + rand.nextDouble() * 20;
				ws.func_175739_a(EnumParticleTypes.FLAME, x, y, z, 3, 0.8, 0.5, 0.8, 0.04);
				ws.func_175739_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 3, 0.9, 0.4, 0.9, 0.03);
			}
		}

		/**
		 * Main ending, run only once because of hasExploded. The order is: sound, effect messages
		 * to players within 400 blocks, entity kill, vanilla explosion, chat notice, crater entry.
		 */
		private void explode()
		{
			if (hasExploded) return;
			hasExploded = true;
			postExplosionTimer = 0;

			playSound("scp_project_anomalous:explodenuke");

			for (EntityPlayer p : this.field_70170_p.field_73010_i)
			{
				if (p.func_70032_d(this) < 400)
				{
					if (p instanceof EntityPlayerMP)
						ScpProjectAnomalousMod.PACKET_HANDLER.sendTo(new WarheadEffectMessage(), (EntityPlayerMP) p);
				}
			}

			double killRadius = 300.0;
			BlockPos center = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			// The box is the one-block cube at center grown by 300 on every side, a cube 601
			// blocks across, so the kill zone is a box rather than a sphere.
			List<Entity> entities = this.field_70170_p.func_72872_a(Entity.class, new AxisAlignedBB(center).func_186662_g(killRadius));
			for (Entity e : entities)
			{
				if (e == this) continue;
				// Creative players are skipped. Every other entity takes 100000 damage and is then
				// removed, so even entities that survive the damage are gone.
				if (e instanceof EntityPlayer && ((EntityPlayer) e).func_184812_l_()) continue;
				e.func_70097_a(DamageSource.field_76377_j, 100000.0F);
				e.func_70106_y();
			}

			// Blast of strength 40 at the entity's position.
			this.field_70170_p.func_72876_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 40.0f, false);

			for (EntityPlayer p : this.field_70170_p.field_73010_i)
			{
				if (p.func_70032_d(this) < 400)
					p.func_145747_a(new TextComponentString("§5§l[OMEGA WARHEAD]§r §cDETONATION COMPLETE. CRATER SEQUENCE STARTED."));
			}

			if (this.field_70170_p instanceof WorldServer)
			{
				// Adds a CraterDig entry with the world, the position and 300 to the shared static
				// activeCraters list; this happens only in server worlds.
				OmegaWarheadSpawnEntity.activeCraters.add(new OmegaWarheadSpawnEntity.CraterDig(
						(WorldServer) this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 300));
			}
		}

		/**
		 * Saves the sequence state so a reload resumes mid-stage. hasExploded, postExplosionTimer
		 * and the sound-repeat fields are not written.
		 */
		@Override
		public void func_70014_b(NBTTagCompound compound)
		{
			super.func_70014_b(compound);
			compound.func_74757_a("OmegaActivated", activated);
			compound.func_74757_a("OmegaRising", isRising);
			compound.func_74757_a("OmegaLanded", hasLanded);
			compound.func_74757_a("OmegaMushroom", mushroomActive);
			compound.func_74768_a("OmegaSoundPhase", soundPhase);
			compound.func_74768_a("OmegaSoundTimer", soundTimer);
			compound.func_74768_a("OmegaRiseTimer", riseTimer);
			compound.func_74768_a("OmegaMushroomTimer", mushroomTimer);
			compound.func_74768_a("OmegaCountdown", countdownTimer);
			compound.func_74780_a("OmegaStartY", startY);
			compound.func_74768_a("OmegaHitCount", hitCount);
		}

		/**
		 * Reads back the same keys. A missing key reads as false or 0, so a save without them
		 * loads the warhead idle.
		 */
		@Override
		public void func_70037_a(NBTTagCompound compound)
		{
			super.func_70037_a(compound);
			activated = compound.func_74767_n("OmegaActivated");
			isRising = compound.func_74767_n("OmegaRising");
			hasLanded = compound.func_74767_n("OmegaLanded");
			mushroomActive = compound.func_74767_n("OmegaMushroom");
			soundPhase = compound.func_74762_e("OmegaSoundPhase");
			soundTimer = compound.func_74762_e("OmegaSoundTimer");
			riseTimer = compound.func_74762_e("OmegaRiseTimer");
			mushroomTimer = compound.func_74762_e("OmegaMushroomTimer");
			countdownTimer = compound.func_74762_e("OmegaCountdown");
			startY = compound.func_74769_h("OmegaStartY");
			hitCount = compound.func_74762_e("OmegaHitCount");
		}

		/**
		 * Keeps running after onUpdate stops at hasExploded, and removes the entity once
		 * postExplosionTimer passes 40, about 41 ticks after the ending.
		 */
		@Override
		public void func_70636_d()
		{
			super.func_70636_d();
			if (hasExploded)
			{
				postExplosionTimer++;
				if (postExplosionTimer > 40) this.func_70106_y();
			}
		}

		@Override public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
		/**
		 * Never despawns, drops no item, and makes no ambient, hurt or death sound.
		 */
		@Override protected boolean func_70692_ba() { return false; }
		@Override protected Item func_146068_u() { return null; }
		@Override public SoundEvent func_184639_G() { return null; }
		@Override public SoundEvent func_184601_bQ(DamageSource ds) { return null; }
		@Override public SoundEvent func_184615_bR() { return null; }

		/**
		 * Max health 99999; movement speed and attack damage 0.
		 */
		@Override
		protected void func_110147_ax()
		{
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(99999.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
		}
	}

	/**
	 * Empty payload: the arrival of the message alone tells the client to start the effects.
	 */
	public static class WarheadEffectMessage implements IMessage
	{
		public WarheadEffectMessage() {}
		public void toBytes(io.netty.buffer.ByteBuf buf) {}
		public void fromBytes(io.netty.buffer.ByteBuf buf) {}
	}

	public static class WarheadEffectHandler implements IMessageHandler<WarheadEffectMessage, IMessage>
	{
		public WarheadEffectHandler() {}

		/**
		 * The handler runs off the main client thread, so the timers are set in a task scheduled
		 * on the main thread. It sets 160 flash frames and 100 shake frames and sends no reply.
		 */
		@Override
		public IMessage onMessage(WarheadEffectMessage message, MessageContext ctx)
		{
			if (ctx.side == Side.CLIENT)
			{
				Minecraft.func_71410_x().func_152344_a(() -> {
					EntityOmegaWarhead.whiteFlashTimer = 160;
					EntityOmegaWarhead.shakeTimer = 100;
				});
			}
			return null;
		}
	}

	/**
	 * Box model drawn at 1/16 block per unit and then scaled by 2.3 in the renderer. Its boxes
	 * span about 111 units in height, close to 16 blocks after scaling.
	 */
	public static class Modelomega_warhead extends ModelBase
	{
		private final ModelRenderer all;
		private final ModelRenderer bomb;
		private final ModelRenderer bomb_r1;
		private final ModelRenderer bomb_r2;
		private final ModelRenderer bomb_r3;
		private final ModelRenderer bomb_r4;
		private final ModelRenderer bomb_r5;

		public Modelomega_warhead()
		{
			// Texture size 512 by 512, matching the UV offsets used by the boxes.
			this.field_78090_t = 512;
			this.field_78089_u = 512;
			all = new ModelRenderer(this);
			// The root pivot sits at y 24, the usual feet level for entity models.
			all.func_78793_a(-1.0F, 24.0F, 0.0F);
			bomb = new ModelRenderer(this);
			bomb.func_78793_a(1.0F, -5.8F, -1.0F);
			all.func_78792_a(bomb);
			bomb.field_78804_l.add(new ModelBox(bomb, 0, 0, -19.0F, -84.0F, -18.0F, 38, 90, 38, 0.01F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 94, 201, -14.0F, -100.0F, -13.0F, 28, 19, 28, 0.01F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 335, 83, -8.0F, -105.0F, -7.0F, 16, 5, 16, 0.01F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 303, 163, -20.0F, -22.0F, -19.0F, 40, 6, 40, 0.02F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 303, 163, -20.0F, -46.0F, -19.0F, 40, 6, 40, 0.02F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 303, 163, -20.0F, -69.0F, -19.0F, 40, 6, 40, 0.02F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 303, 163, -20.0F, -10.0F, -19.0F, 40, 2, 40, 0.02F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 303, 163, -20.0F, -31.0F, -19.0F, 40, 2, 40, 0.02F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 303, 163, -20.0F, -56.0F, -19.0F, 40, 2, 40, 0.02F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 67, 303, -20.0F, -9.0F, 5.0F, 40, 15, 2, 0.0F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 71, 303, -20.0F, -9.0F, -5.0F, 40, 15, 2, 0.0F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 71, 303, -20.0F, -9.0F, -5.0F, 40, 15, 2, 0.0F, false));
			bomb.field_78804_l.add(new ModelBox(bomb, 67, 303, -20.0F, -9.0F, 5.0F, 40, 15, 2, 0.0F, false));
			bomb_r1 = new ModelRenderer(this);
			bomb_r1.func_78793_a(0.0F, 6.0F, 1.0F);
			bomb.func_78792_a(bomb_r1);
			// These four fin parts share one pivot and are turned by quarter turns of ±45° (0.7854
			// rad), two of them also flipped by π on x and z, so each fin points along a different
			// diagonal.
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
			// Turned 90° about y, these two plates run along z, across the plates that bomb holds
			// at z 5 and -5.
			setRotationAngle(bomb_r5, 0.0F, -1.5708F, 0.0F);
			bomb_r5.field_78804_l.add(new ModelBox(bomb_r5, 67, 303, -20.0F, -15.0F, 4.0F, 40, 15, 2, 0.0F, false));
			bomb_r5.field_78804_l.add(new ModelBox(bomb_r5, 71, 303, -20.0F, -15.0F, -6.0F, 40, 15, 2, 0.0F, false));
		}

		/**
		 * Only the root is drawn, since every other part is its child. f5 is the per-unit scale
		 * passed in by the renderer.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
		{
			all.func_78785_a(f5);
		}

		/**
		 * Angles are in radians about the x, y and z axes.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z)
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
