/*
 * Defines a stationary boss mob, its client renderer and its block model, and registers them with
 * the mod. Each server tick, EntityCustom's update warns nearby players in three distance bands.
 * When a player comes within 80 blocks it starts a 60-tick charge, then fires a particle line at
 * the chosen player and removes nearby non-players, followed by a 25-tick recovery. The phase and
 * the charge counter live in two synced data parameters, which the model's animation reads on the
 * client to raise and swing the sword arm. Overrides on health, damage and death let the mob's
 * health rise or stay the same but not drop.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mod element that registers the entity and, on the client, its renderer. The same ENTITYID is
 * passed both to the superclass and to the entry builder, so the two always agree.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag public class EntitySCP001GG extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 301;
	public EntitySCP001GG(ElementsScpProjectAnomalousMod instance) {
		super(instance, ENTITYID);
	}

	@Override public void initElements() {
		// Adds a supplier, so the entry is built only when the element list is read. The tracker
		// range of 160 matches the look-at radius and the last attribute value set further down.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_001_gg"), ENTITYID)
				.name("scp_001_gg")
				.tracker(160,3,true)
				.egg(16775388, 16766720)
				.build());
	}

	@Override @SideOnly(Side.CLIENT) public void preInit(FMLPreInitializationEvent event) {
		// Registers an anonymous RenderLiving for EntityCustom that uses Modelgateguardian with a
		// shadow size of 6. The overrides below choose the texture, scale the model and push a
		// fixed light value.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
			renderManager -> new RenderLiving<EntityCustom>(renderManager, new Modelgateguardian(), 6f) {
				@Override protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("scp_project_anomalous:textures/gate_guardian.png");
				}
				@Override protected void func_77041_b(EntityCustom entityliving, float f) {
					// The translate comes after the scale, so its 0.05 is measured in scaled space
					// and moves the model 0.525 in unscaled units.
					float scale = 10.5f;
					GlStateManager.func_179152_a(scale, scale, scale);
					GlStateManager.func_179109_b(0F, 0.05F, 0F);
				}
				@Override public void func_76986_a(EntityCustom entity, double d, double d1, double d2, float f, float f1) {
					// Full brightness lightmap coordinates
					int i = 15728880;
					// 15728880 is 240 * 65536 + 240, so both the remainder j and the quotient k
					// come out as 240.
					int j = i % 65536;
					int k = i / 65536;
					// Writes the 240, 240 pair into the lightmap before the model is drawn. This
					// is the same packed value the entity itself reports from func_70070_b.
					OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, (float) j, (float) k);
					GlStateManager.func_179140_f();
					GlStateManager.func_179131_c(1.0f, 1.0f, 1.0f, 1.0f);
					super.func_76986_a(entity, d, d1, d2, f, f1);
					GlStateManager.func_179145_e();
				}

				// Returns 0 for every entity, brightness and partial tick, and ignores all three
				// arguments.
				@Override
				protected int func_77030_a(EntityCustom entity, float lightBrightness, float partialTickTime) {
					return 0;
				}
			});
	}
	/**
	 * The server drives a three-phase state machine from the per-tick update: 0 for idle and
	 * warning, 1 for charging, 2 for recovering. The client only spawns aura particles and
	 * animates from the synced parameters.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * Both parameters carry state from server to client, where the model reads them.
		 * chargeTicks is a plain field, so without CHARGE_PROG the renderer would never see the
		 * progress.
		 */
		private static final DataParameter<Integer> ATTACK_PHASE = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		private static final DataParameter<Integer> CHARGE_PROG  = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		/**
		 * Distance bands in blocks, tested nearest first in the update loop. Within 80 starts an
		 * attack, within 100 warns, within 120 tells the player to leave, and beyond 120 clears
		 * the player's stage.
		 */
		private static final float RANGE_LEAVE = 120F;
		private static final float RANGE_WARN  = 100F;
		private static final float RANGE_KILL  = 80F;
		/**
		 * Length of phase 1 in ticks. The model divides the synced progress by this same constant,
		 * so changing it retimes both the attack and the arm raise.
		 */
		private static final int   CHARGE_TICKS = 60;
		/**
		 * Highest warning stage already shown to each player, from 0 to 3, keyed by UUID. A
		 * message is sent only when the player's current band is above the stored stage, so each
		 * warning appears once per approach.
		 */
		private final Map<UUID, Integer> lastWarn = new HashMap<>();
		/**
		 * Server-side tick counter for the current phase. It is reset to 0 on every phase change
		 * and copied into CHARGE_PROG each tick of phases 1 and 2.
		 */
		private int chargeTicks = 0;
		/**
		 * UUID of the player that started the charge. It is not written to NBT, so after a reload
		 * it is null and executeJudgment falls back to the nearest player.
		 */
		private UUID chargeTarget = null;
		public EntityCustom(World world) {
			super(world);
			// Sets a hitbox 8.4 wide and 27 tall, which the renderer's 10.5 scale draws the model
			// over.
			func_70105_a(8.4f, 27f);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(true);
			func_110163_bv();
			func_184224_h(true);
		}
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Both parameters start at 0, so a new entity is idle with no charge progress until
			// the server changes them.
			this.field_70180_af.func_187214_a(ATTACK_PHASE, Integer.valueOf(0));
			this.field_70180_af.func_187214_a(CHARGE_PROG,  Integer.valueOf(0));
		}
		/**
		 * These accessors read and write the data manager rather than fields, so a value set on
		 * the server is what the client model later reads.
		 */
		public int getAttackPhase() { return this.field_70180_af.func_187225_a(ATTACK_PHASE); }
		public void setAttackPhase(int v) { this.field_70180_af.func_187227_b(ATTACK_PHASE, Integer.valueOf(v)); }
		public int getChargeProg() { return this.field_70180_af.func_187225_a(CHARGE_PROG); }
		public void setChargeProg(int v) { this.field_70180_af.func_187227_b(CHARGE_PROG, Integer.valueOf(v)); }
		/**
		 * Reports the same packed 240, 240 light value the renderer uses, regardless of the light
		 * around the entity.
		 */
		@Override public int func_70070_b() { return 15728880; }
		@Override public float func_70013_c() { return 1.0f; }
		/**
		 * Saves the phase and the raw chargeTicks. CHARGE_PROG is rebuilt from chargeTicks on the
		 * next phase 1 or 2 tick, and chargeTarget is not saved.
		 */
		@Override public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74768_a("AttackPhase", getAttackPhase());
			compound.func_74768_a("ChargeTicks", chargeTicks);
		}
		/**
		 * A mob saved mid-charge resumes counting from where it stopped, and a saved phase 2
		 * finishes its recovery.
		 */
		@Override public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			setAttackPhase(compound.func_74762_e("AttackPhase"));
			chargeTicks = compound.func_74762_e("ChargeTicks");
		}
		/**
		 * Returns false unconditionally.
		 */
		@Override protected boolean func_70692_ba() { return false; }
		/**
		 * Shared by all three warnings and the judgment message, always passing true as the second
		 * argument.
		 */
		private void actionBar(EntityPlayer player, String msg) {
			player.func_146105_b(new TextComponentString(msg), true);
		}
		private void lookAtNearestPlayer() {
			// Finds the closest player within 160 blocks. If there is none, the entity keeps its
			// current rotation.
			EntityPlayer nearest = field_70170_p.func_72890_a(this, 160.0);
			if (nearest == null) return;
			double dx = nearest.field_70165_t - field_70165_t;
			// Aims from half this entity's eye height to the player's eye height, so the vertical
			// angle is taken from mid-body.
			double dy = (nearest.field_70163_u + nearest.func_70047_e()) - (field_70163_u + this.func_70047_e() * 0.5);
			double dz = nearest.field_70161_v - field_70161_v;
			double dh = MathHelper.func_76133_a(dx * dx + dz * dz);
			// The angles from func_181159_b are converted from radians to degrees with 180/PI.
			// Then 90 is subtracted for the yaw, and the pitch is negated.
			float yaw = (float)(MathHelper.func_181159_b(dz, dx) * (180F / Math.PI)) - 90F;
			float pitch = (float)-(MathHelper.func_181159_b(dy, dh) * (180F / Math.PI));
			// The same yaw goes into all three fields, so none of them lags behind the others.
			this.field_70177_z = yaw;
			this.field_70759_as = yaw;
			this.field_70761_aq = yaw;
			// Pitch is clamped to -30..30 degrees, so a player far above or below only tilts the
			// entity that far.
			this.field_70125_A = MathHelper.func_76131_a(pitch, -30F, 30F);
		}
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// These run after super, so each tick they overwrite whatever super left in
			// field_70159_w and field_70179_y. field_70181_x is only halved, and only while
			// field_70122_E is false.
			this.field_70159_w = 0.0D;
			this.field_70179_y = 0.0D;
			if (!this.field_70122_E) this.field_70181_x *= 0.5D;
			lookAtNearestPlayer();
			// A client world only spawns the local aura. Every state change below happens on the
			// server.
			if (this.field_70170_p.field_72995_K) {
				spawnAuraParticles();
			} else {
				// When field_70173_aa is a multiple of 5, the server broadcasts two bursts:
				// END_ROD about 12 blocks up with a 4/8/4 spread, and FLAME about 6 blocks up with
				// a 3.5/6/3.5 spread.
				if (this.field_70173_aa % 5 == 0 && this.field_70170_p instanceof WorldServer) {
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.END_ROD,
							this.field_70165_t, this.field_70163_u + 12.0, this.field_70161_v,
							4, 4.0, 8.0, 4.0, 0.01, new int[0]);
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FLAME,
							this.field_70165_t, this.field_70163_u + 6.0, this.field_70161_v,
							3, 3.5, 6.0, 3.5, 0.0, new int[0]);
				}
				// Phases 1 and 2 return before the player scan. While a charge or recovery runs,
				// no warnings are sent and lastWarn is not updated.
				int phase = getAttackPhase();
				if (phase == 1) {
					chargeTicks++;
					setChargeProg(chargeTicks);
					// On the 60th tick of phase 1, the switch to phase 2 and the counter reset
					// happen on the same tick as executeJudgment. Recovery then counts from 0
					// starting on the next tick.
					if (chargeTicks >= CHARGE_TICKS) {
						setAttackPhase(2);
						setChargeProg(0);
						chargeTicks = 0;
						executeJudgment();
					}
					return;
				}
				if (phase == 2) {
					chargeTicks++;
					setChargeProg(chargeTicks);
					// Recovery lasts 25 ticks. The model finishes its downward swing after 12 of
					// them and holds that pose for the rest. Clearing chargeTarget lets the next
					// charge pick a fresh player.
					if (chargeTicks >= 25) {
						setAttackPhase(0);
						setChargeProg(0);
						chargeTicks = 0;
						chargeTarget = null;
					}
					return;
				}
				// The box is the hitbox grown by 125 on every side, so every player within 125
				// blocks is inside it. Players farther out are found only near the box corners,
				// and any player not found keeps their stored stage.
				List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class,
						this.func_174813_aQ().func_186662_g(RANGE_LEAVE + 5));
				for (EntityPlayer player : players) {
					float d = player.func_70032_d(this);
					UUID id = player.func_110124_au();
					// A player seen for the first time starts at stage 0.
					int stage = lastWarn.containsKey(id) ? lastWarn.get(id) : 0;
					// Because bands are tested nearest first, a stage-0 player at 90 blocks skips
					// the LEAVE message and gets only the stage-2 warning. Stages never go down
					// inside 120 blocks: walking back from 70 to 110 keeps stage 3 and sends
					// nothing.
					if (d <= RANGE_KILL) {
						if (stage < 3) {
							actionBar(player, "\u00A74\u00A7lYOU SHALL NOT PASS");
							lastWarn.put(id, 3);
						}
						// Only the first in-range player of the scan starts a charge. Once the
						// phase is 1, later players in the same loop still get their warnings but
						// do not replace chargeTarget.
						if (getAttackPhase() == 0) {
							chargeTarget = id;
							chargeTicks = 0;
							setChargeProg(0);
							setAttackPhase(1);
						}
					} else if (d <= RANGE_WARN) {
						if (stage < 2) {
							actionBar(player, "\u00A7cYOU ARE NOT WELCOME");
							lastWarn.put(id, 2);
						}
					} else if (d <= RANGE_LEAVE) {
						if (stage < 1) {
							actionBar(player, "\u00A7eLEAVE");
							lastWarn.put(id, 1);
						}
					} else {
						// Past 120 blocks the stage is cleared, so a player who comes back in sees
						// the warnings again from the start.
						lastWarn.put(id, 0);
					}
				}
			}
		}
		/**
		 * Runs once, on the tick phase 1 ends. It strikes at most one player, then removes every
		 * non-player entity within 40 blocks.
		 */
		private void executeJudgment() {
			EntityPlayer target = null;
			// Looks up the charging player by UUID among the world's players. This finds them even
			// if they moved out of range during the charge, as long as they are still in this
			// world.
			if (chargeTarget != null) {
				for (EntityPlayer p : this.field_70170_p.field_73010_i) {
					if (p.func_110124_au().equals(chargeTarget)) { target = p; break; }
				}
			}
			if (target == null) {
				// Fallback when the UUID is unset or the player is gone: the nearest player
				// strictly closer than 80 blocks. If none qualifies, no wave is fired, but the
				// clearing below still runs.
				double best = RANGE_KILL;
				for (EntityPlayer p : this.field_70170_p.field_73010_i) {
					double d = p.func_70032_d(this);
					if (d < best) { best = d; target = p; }
				}
			}
			if (target != null) {
				// The wave runs first, so players standing along the line are handled inside
				// fireWaveTo before the target itself.
				fireWaveTo(target);
				killAbsolutely(target);
			}
			// The query box is grown by 48, and the distance check then keeps only entities within
			// 40 blocks, so the box corners do not widen the radius.
			List<Entity> nearby = this.field_70170_p.func_72872_a(Entity.class, this.func_174813_aQ().func_186662_g(48.0));
			for (Entity e : nearby) {
				if (e == this) continue;
				if (e instanceof EntityPlayer) continue;
				if (target != null && e == target) continue;
				if (e.func_70032_d(this) <= 40.0) e.func_70106_y();
			}
		}
		private void fireWaveTo(EntityPlayer target) {
			// The line runs from 12 blocks above this entity's position to 1 block above the
			// target's.
			Vec3d start = new Vec3d(this.field_70165_t, this.field_70163_u + 12.0, this.field_70161_v);
			Vec3d end = new Vec3d(target.field_70165_t, target.field_70163_u + 1.0, target.field_70161_v);
			Vec3d dir = end.func_178788_d(start);
			double len = dir.func_72433_c();
			// Clamping len to 0.1 prevents a division by zero when the two points coincide. After
			// the division dir has length 1, so sample i lies i blocks from start.
			if (len < 0.1) len = 0.1;
			dir = dir.func_186678_a(1.0 / len);
			// Samples run from 0 to steps inclusive, one block apart. A line of exactly 30 blocks
			// gives 31 samples, the last one on the end point.
			int steps = MathHelper.func_76143_f(len);
			for (int i = 0; i <= steps; i++) {
				double x = start.field_72450_a + dir.field_72450_a * i;
				double y = start.field_72448_b + dir.field_72448_b * i;
				double z = start.field_72449_c + dir.field_72449_c * i;
				// Particles are sent only from a server world, but the hit check below runs either
				// way.
				if (this.field_70170_p instanceof WorldServer) {
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.FLAME, x, y, z, 10, 0.5, 0.5, 0.5, 0.02, new int[0]);
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.LAVA, x, y, z, 3, 0.3, 0.3, 0.3, 0.0, new int[0]);
					((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE, x, y, z, 4, 0.35, 0.35, 0.35, 0.01, new int[0]);
				}
				// Every living entity within 1.5 blocks of a sample point is removed, except this
				// entity and the target. Other players standing in the line are killed instead.
				List<EntityLivingBase> hit = this.field_70170_p.func_72872_a(EntityLivingBase.class,
					new net.minecraft.util.math.AxisAlignedBB(x - 1.5, y - 1.5, z - 1.5, x + 1.5, y + 1.5, z + 1.5));
				// Each box is 3 blocks wide while samples are 1 block apart, so a player near the
				// line can be found at several consecutive samples, and killAbsolutely then runs
				// for each one.
				for (EntityLivingBase e : hit) {
					if (e == this) continue;
					if (e == target) continue;
					if (e instanceof EntityPlayer) {
						killAbsolutely((EntityPlayer) e);
						continue;
					}
					e.func_70106_y();
				}
			}
		}
		/**
		 * Returns at once in a client world. On the server, it clears both flags on field_71075_bZ
		 * before the damage call and sets health to 0 both before and after that call, so health
		 * ends at 0 whatever the call did.
		 */
		private void killAbsolutely(EntityPlayer player) {
			if (player.field_70170_p.field_72995_K) return;
			actionBar(player, "\u00A74The Gate Guardian has judged you.");
			player.field_71075_bZ.field_75102_a = false;
			player.field_71075_bZ.field_75098_d = false;
			player.func_70606_j(0F);
			player.field_70128_L = true;
			// A single source is built and reused for both the damage call and func_70645_a.
			DamageSource src = new DamageSource("scp001").func_76348_h().func_151518_m();
			player.func_70097_a(src, Float.MAX_VALUE);
			player.func_70606_j(0F);
			if (player instanceof EntityPlayerMP) {
				// func_70645_a is called directly here only for EntityPlayerMP instances.
				player.func_70645_a(src);
			}
		}
		@SideOnly(Side.CLIENT)
		private void spawnAuraParticles() {
			// Each client tick spawns four pairs of particles. The END_ROD sits on a ring 4 to 10
			// blocks out, 3 to 21 blocks up, drifting up at 0.02. The FLAME sits in an 8 by 8
			// square up to 15 blocks up, rising at 0.05.
			for (int i = 0; i < 4; i++) {
				double angle = this.field_70146_Z.nextDouble() * Math.PI * 2;
				double radius = 4.0 + this.field_70146_Z.nextDouble() * 6.0;
				this.field_70170_p.func_175688_a(EnumParticleTypes.END_ROD,
					this.field_70165_t + Math.cos(angle) * radius,
					this.field_70163_u + 3.0 + this.field_70146_Z.nextDouble() * 18.0,
					this.field_70161_v + Math.sin(angle) * radius,
					0, 0.02, 0);
				this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME,
					this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 8.0,
					this.field_70163_u + this.field_70146_Z.nextDouble() * 15.0,
					this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 8.0,
					0, 0.05, 0);
			}
		}
		/**
		 * Rejects every damage source by returning false.
		 */
		@Override public boolean func_70097_a(DamageSource source, float amount) { return false; }
		/**
		 * Ignores any value below current health, so health can rise or stay the same through this
		 * method but never drop. At 100000 health a call with 0 does nothing.
		 */
		@Override public void func_70606_j(float health) {
			if (health < this.func_110143_aJ()) return;
			super.func_70606_j(health);
		}
		/**
		 * Calls the health setter with func_110138_aP(), which the guard above accepts only if
		 * that value is not below current health. It then clears field_70128_L and resets
		 * field_70725_aQ to 0.
		 */
		@Override public void func_70645_a(DamageSource source) {
			this.func_70606_j(this.func_110138_aP());
			this.field_70128_L = false;
			this.field_70725_aQ = 0;
		}
		/**
		 * Returns true for every source.
		 */
		@Override public boolean func_180431_b(DamageSource source) { return true; }
		/**
		 * Returns false, and func_82167_n below does nothing with any entity it is given.
		 */
		@Override public boolean func_70104_M() { return false; }
		@Override protected void func_82167_n(Entity entity) {}
		@Override public net.minecraft.entity.EnumCreatureAttribute func_70668_bt() {
			return net.minecraft.entity.EnumCreatureAttribute.UNDEFINED;
		}
		/**
		 * Each of these four returns null.
		 */
		@Override protected net.minecraft.item.Item func_146068_u() { return null; }
		@Override public net.minecraft.util.SoundEvent func_184639_G() { return null; }
		@Override public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) { return null; }
		@Override public net.minecraft.util.SoundEvent func_184615_bR() { return null; }
		/**
		 * Sets five base values after super: 100000, two zeros, 1.0 and 160. The 160 matches the
		 * radius used by lookAtNearestPlayer.
		 */
		@Override protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(100000.0);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111266_c).func_111128_a(1.0);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111265_b).func_111128_a(160.0);
		}
	}
	/**
	 * Box model built once in the constructor as a tree of parts under all. func_78087_a poses it
	 * every frame, and func_78088_a draws it from the roots.
	 */
	public static class Modelgateguardian extends ModelBase {
		private final ModelRenderer all;
		private final ModelRenderer all2;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer jaw;
		private final ModelRenderer left_arm;
		private final ModelRenderer bone4;
		private final ModelRenderer bone4_r1;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone9_r1;
		private final ModelRenderer bone9_r2;
		private final ModelRenderer bone9_r3;
		private final ModelRenderer bone18;
		private final ModelRenderer right_arm;
		private final ModelRenderer bone5;
		private final ModelRenderer bone5_r1;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone7_r1;
		private final ModelRenderer bone7_r2;
		private final ModelRenderer bone7_r3;
		private final ModelRenderer bone11;
		private final ModelRenderer bone;
		private final ModelRenderer sword;
		private final ModelRenderer sword_r1;
		private final ModelRenderer sword_r2;
		private final ModelRenderer right_wing;
		private final ModelRenderer right_wing_r1;
		private final ModelRenderer right_wing_r2;
		private final ModelRenderer right_wing_r3;
		private final ModelRenderer right_wing2;
		private final ModelRenderer left_wing;
		private final ModelRenderer left_wing_r1;
		private final ModelRenderer left_wing_r2;
		private final ModelRenderer left_wing_r3;
		private final ModelRenderer left_wing2;
		private final ModelRenderer right_leg;
		private final ModelRenderer bone10;
		private final ModelRenderer bone14;
		private final ModelRenderer left_leg;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		/**
		 * Rest rotations in radians; -1.5708 and -3.1416 are about -π/2 and -π. func_78087_a
		 * writes these back every frame, so each phase starts from the same pose.
		 */
		private static final float RIGHT_ARM_X = -0.6769F;
		private static final float RIGHT_ARM_Y =  1.0049F;
		private static final float RIGHT_ARM_Z = -0.1233F;
		private static final float SWORD_Y = -1.5708F;
		private static final float SWORD_Z = -3.1416F;
		/**
		 * The texture is 256 by 256. Each part is placed relative to its parent, so moving all
		 * moves everything, and left-side parts mirror the right with negated x offsets.
		 */
		public Modelgateguardian() {
			field_78090_t = 256;
			field_78089_u = 256;
			all = new ModelRenderer(this);
			all.func_78793_a(0.0F, -9.35F, -9.0F);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 4.0F, -1.5F);
			all.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 44, 82, -4.0F, -10.4962F, -1.9255F, 8, 10, 7, 0.0F, false));
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(1.0F, 2.2538F, -2.8255F);
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, 0.0873F, 0.0F, 0.0F);
			body_r1.field_78804_l.add(new ModelBox(body_r1, 0, 78, -7.5F, -23.0F, 1.15F, 13, 11, 8, 0.0F, false));
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -24.4962F, -0.8255F);
			body.func_78792_a(head);
			setRotationAngle(head, 0.0873F, 0.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 80, 82, -4.0F, -5.1835F, -3.5109F, 8, 8, 8, 0.0F, false));
			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(2.0F, 5.0F, 1.75F);
			head.func_78792_a(head_r1);
			setRotationAngle(head_r1, 0.3054F, 0.0F, 0.0F);
			head_r1.field_78804_l.add(new ModelBox(head_r1, 112, 89, -3.5F, -3.5F, -3.25F, 5, 3, 6, 0.0F, false));
			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, -1.25F, 1.25F);
			head.func_78792_a(jaw);
			left_arm = new ModelRenderer(this);
			left_arm.func_78793_a(5.8F, -18.2462F, -0.3255F);
			body.func_78792_a(left_arm);
			// Mirrors the right arm's rest rotation: same x, negated y and z.
			setRotationAngle(left_arm, -0.6769F, -1.0049F, 0.1233F);
			left_arm.field_78804_l.add(new ModelBox(left_arm, 54, 99, -0.4166F, -1.409F, -1.75F, 4, 12, 5, 0.1F, true));
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(1.3334F, 11.341F, 1.0F);
			left_arm.func_78792_a(bone4);
			setRotationAngle(bone4, 0.2491F, 0.9812F, 2.1617F);
			bone4_r1 = new ModelRenderer(this);
			bone4_r1.func_78793_a(-0.1465F, -0.532F, 0.2967F);
			bone4.func_78792_a(bone4_r1);
			setRotationAngle(bone4_r1, 0.0F, 0.0F, -0.1309F);
			bone4_r1.field_78804_l.add(new ModelBox(bone4_r1, 108, 98, -2.0F, -1.75F, -2.75F, 4, 11, 5, -0.1F, true));
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(1.2035F, 8.568F, -0.6033F);
			bone4.func_78792_a(bone8);
			setRotationAngle(bone8, 0.1113F, -0.3552F, 0.5335F);
			bone8.field_78804_l.add(new ModelBox(bone8, 54, 116, -1.0F, -1.0F, -2.5F, 3, 5, 6, 0.01F, true));
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(-0.85F, 2.95F, -0.5F);
			bone8.func_78792_a(bone9);
			setRotationAngle(bone9, 0.0F, 0.0F, -0.0436F);
			bone9_r1 = new ModelRenderer(this);
			bone9_r1.func_78793_a(2.3F, 0.25F, 3.0F);
			bone9.func_78792_a(bone9_r1);
			setRotationAngle(bone9_r1, 0.2633F, -0.0113F, 0.1311F);
			bone9_r1.field_78804_l.add(new ModelBox(bone9_r1, 122, 20, -1.5392F, 0.3829F, -1.0856F, 2, 4, 2, -0.2F, true));
			bone9_r2 = new ModelRenderer(this);
			bone9_r2.func_78793_a(1.7F, 0.6F, 1.0F);
			bone9.func_78792_a(bone9_r2);
			setRotationAngle(bone9_r2, 0.3442F, 0.0594F, 0.2285F);
			bone9_r2.field_78804_l.add(new ModelBox(bone9_r2, 122, 20, -0.6153F, -0.089F, -1.0F, 2, 4, 2, -0.2F, true));
			bone9_r3 = new ModelRenderer(this);
			bone9_r3.func_78793_a(0.3F, 0.5F, -1.0F);
			bone9.func_78792_a(bone9_r3);
			setRotationAngle(bone9_r3, 0.3341F, 0.103F, 0.1047F);
			bone9_r3.field_78804_l.add(new ModelBox(bone9_r3, 122, 20, 0.3086F, -0.4254F, -0.8801F, 2, 4, 2, -0.2F, true));
			bone18 = new ModelRenderer(this);
			bone18.func_78793_a(-0.75F, 2.0F, -2.75F);
			bone8.func_78792_a(bone18);
			setRotationAngle(bone18, 0.3505F, -0.0964F, 0.8248F);
			right_arm = new ModelRenderer(this);
			right_arm.func_78793_a(-5.8F, -18.2462F, -0.3255F);
			body.func_78792_a(right_arm);
			// Uses the constants so the built pose and the animation's rest values stay identical.
			setRotationAngle(right_arm, RIGHT_ARM_X, RIGHT_ARM_Y, RIGHT_ARM_Z);
			right_arm.field_78804_l.add(new ModelBox(right_arm, 54, 99, -3.5834F, -1.409F, -1.75F, 4, 12, 5, 0.1F, false));
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(-1.3334F, 11.341F, 1.0F);
			right_arm.func_78792_a(bone5);
			setRotationAngle(bone5, 0.2491F, -0.9812F, -2.1617F);
			bone5_r1 = new ModelRenderer(this);
			bone5_r1.func_78793_a(0.1465F, -0.532F, 0.2967F);
			bone5.func_78792_a(bone5_r1);
			setRotationAngle(bone5_r1, 0.0F, 0.0F, 0.1309F);
			bone5_r1.field_78804_l.add(new ModelBox(bone5_r1, 108, 98, -2.0F, -1.75F, -2.75F, 4, 11, 5, -0.1F, false));
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-1.2035F, 8.568F, -0.6033F);
			bone5.func_78792_a(bone6);
			setRotationAngle(bone6, 0.1113F, 0.3552F, -0.5335F);
			bone6.field_78804_l.add(new ModelBox(bone6, 54, 116, -2.0F, -1.0F, -2.5F, 3, 5, 6, 0.01F, false));
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(0.75F, 3.0F, -0.5F);
			bone6.func_78792_a(bone7);
			setRotationAngle(bone7, 0.0F, 0.0F, 0.0873F);
			bone7_r1 = new ModelRenderer(this);
			bone7_r1.func_78793_a(-0.3F, -2.5F, 1.0F);
			bone7.func_78792_a(bone7_r1);
			setRotationAngle(bone7_r1, -0.0436F, 0.0F, -0.3927F);
			bone7_r1.field_78804_l.add(new ModelBox(bone7_r1, 122, 20, -3.4566F, 2.3F, 1.0F, 2, 4, 2, -0.2F, false));
			bone7_r2 = new ModelRenderer(this);
			bone7_r2.func_78793_a(-0.7F, -2.4F, 0.5F);
			bone7.func_78792_a(bone7_r2);
			setRotationAngle(bone7_r2, 0.0F, 0.0F, -0.3927F);
			bone7_r2.field_78804_l.add(new ModelBox(bone7_r2, 122, 20, -3.4566F, 2.3F, -0.5F, 2, 4, 2, -0.2F, false));
			bone7_r3 = new ModelRenderer(this);
			bone7_r3.func_78793_a(-0.3F, -2.5F, 0.0F);
			bone7.func_78792_a(bone7_r3);
			setRotationAngle(bone7_r3, 0.0436F, 0.0F, -0.3927F);
			bone7_r3.field_78804_l.add(new ModelBox(bone7_r3, 122, 20, -3.4566F, 2.3F, -2.0F, 2, 4, 2, -0.2F, false));
			bone11 = new ModelRenderer(this);
			bone11.func_78793_a(0.75F, 2.0F, -2.75F);
			bone6.func_78792_a(bone11);
			setRotationAngle(bone11, 0.3505F, 0.0964F, -0.8248F);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, -7.25F, -9.0F);
			all.func_78792_a(bone);
			sword = new ModelRenderer(this);
			sword.func_78793_a(0.0F, 0.0F, 0.0F);
			bone.func_78792_a(sword);
			// sword sits on bone with no offset. Only its x rotation is animated; its yaw and roll
			// come from the constants.
			setRotationAngle(sword, 0.0F, SWORD_Y, SWORD_Z);
			sword.field_78804_l.add(new ModelBox(sword, 120, 63, -0.75F, -6.65F, -1.0F, 1, 12, 2, 0.0F, false));
			sword.field_78804_l.add(new ModelBox(sword, 2, 99, -0.5F, -32.15F, -1.75F, 1, 26, 3, 0.1F, false));
			sword.field_78804_l.add(new ModelBox(sword, 122, 38, -0.5F, -35.3F, -1.5F, 1, 3, 3, 0.0F, false));
			sword.field_78804_l.add(new ModelBox(sword, 42, 78, -0.5F, -36.3F, -0.5F, 1, 1, 1, 0.0F, false));
			sword_r1 = new ModelRenderer(this);
			sword_r1.func_78793_a(7.5F, 0.35F, -7.5F);
			sword.func_78792_a(sword_r1);
			setRotationAngle(sword_r1, -0.7854F, 0.0F, 0.0F);
			sword_r1.field_78804_l.add(new ModelBox(sword_r1, 122, 14, -8.5F, -12.5F, -1.9F, 2, 3, 3, 0.0F, false));
			sword_r2 = new ModelRenderer(this);
			sword_r2.func_78793_a(7.5F, 14.35F, -7.5F);
			sword.func_78792_a(sword_r2);
			setRotationAngle(sword_r2, -0.7854F, 0.0F, 0.0F);
			sword_r2.field_78804_l.add(new ModelBox(sword_r2, 122, 14, -8.5F, -12.5F, -1.9F, 2, 3, 3, 0.0F, false));
			right_wing = new ModelRenderer(this);
			right_wing.func_78793_a(-6.9F, -3.15F, 5.25F);
			all.func_78792_a(right_wing);
			setRotationAngle(right_wing, -0.793F, -1.4928F, 1.2449F);
			right_wing_r1 = new ModelRenderer(this);
			right_wing_r1.func_78793_a(21.3749F, 10.1159F, 6.2659F);
			right_wing.func_78792_a(right_wing_r1);
			setRotationAngle(right_wing_r1, -1.0908F, 0.0F, 0.0F);
			// A box 0 wide, 51 tall and 27 deep makes a flat wing plane.
			right_wing_r1.field_78804_l.add(new ModelBox(right_wing_r1, 0, 178, -21.5F, -49.0F, -11.5F, 0, 51, 27, 0.0F, true));
			right_wing_r2 = new ModelRenderer(this);
			right_wing_r2.func_78793_a(22.3749F, 17.1159F, 12.2659F);
			right_wing.func_78792_a(right_wing_r2);
			setRotationAngle(right_wing_r2, -1.0908F, 0.0F, 0.0F);
			right_wing_r2.field_78804_l.add(new ModelBox(right_wing_r2, 0, 0, -21.5997F, -48.9926F, -11.4976F, 0, 51, 27, 0.0F, true));
			right_wing_r3 = new ModelRenderer(this);
			right_wing_r3.func_78793_a(21.1249F, 10.1159F, 33.5159F);
			right_wing.func_78792_a(right_wing_r3);
			setRotationAngle(right_wing_r3, -1.0908F, 0.0F, 0.0F);
			right_wing_r3.field_78804_l.add(new ModelBox(right_wing_r3, 0, 0, -21.5997F, -48.9926F, -11.4976F, 0, 51, 27, 0.0F, true));
			right_wing2 = new ModelRenderer(this);
			right_wing2.func_78793_a(-4.9F, -11.15F, 4.25F);
			all.func_78792_a(right_wing2);
			setRotationAngle(right_wing2, 0.2352F, -1.3537F, -0.8714F);
			left_wing = new ModelRenderer(this);
			left_wing.func_78793_a(6.9F, -4.15F, 5.25F);
			all.func_78792_a(left_wing);
			setRotationAngle(left_wing, -0.793F, 1.4928F, -1.2449F);
			left_wing_r1 = new ModelRenderer(this);
			left_wing_r1.func_78793_a(-21.3749F, 10.1159F, 6.2659F);
			left_wing.func_78792_a(left_wing_r1);
			setRotationAngle(left_wing_r1, -1.0908F, 0.0F, 0.0F);
			left_wing_r1.field_78804_l.add(new ModelBox(left_wing_r1, 0, 178, 21.5F, -49.0F, -11.5F, 0, 51, 27, 0.0F, false));
			left_wing_r2 = new ModelRenderer(this);
			left_wing_r2.func_78793_a(-22.3749F, 17.1159F, 12.2659F);
			left_wing.func_78792_a(left_wing_r2);
			setRotationAngle(left_wing_r2, -1.0908F, 0.0F, 0.0F);
			left_wing_r2.field_78804_l.add(new ModelBox(left_wing_r2, 0, 0, 21.5997F, -48.9926F, -11.4976F, 0, 51, 27, 0.0F, false));
			left_wing_r3 = new ModelRenderer(this);
			left_wing_r3.func_78793_a(-21.1249F, 10.1159F, 33.2659F);
			left_wing.func_78792_a(left_wing_r3);
			setRotationAngle(left_wing_r3, -1.0908F, 0.0F, 0.0F);
			left_wing_r3.field_78804_l.add(new ModelBox(left_wing_r3, 0, 0, 21.5997F, -48.9926F, -11.4976F, 0, 51, 27, 0.0F, false));
			left_wing2 = new ModelRenderer(this);
			left_wing2.func_78793_a(4.9F, -11.15F, 4.25F);
			all.func_78792_a(left_wing2);
			setRotationAngle(left_wing2, 0.2352F, 1.3537F, 0.8714F);
			right_leg = new ModelRenderer(this);
			right_leg.func_78793_a(-3.75F, 5.0F, -0.25F);
			all.func_78792_a(right_leg);
			setRotationAngle(right_leg, -0.0718F, 0.4874F, 0.0468F);
			right_leg.field_78804_l.add(new ModelBox(right_leg, 12, 97, -2.5427F, -2.0103F, -2.7275F, 5, 12, 6, 0.3F, false));
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.7115F, 9.0963F, -1.422F);
			right_leg.func_78792_a(bone10);
			setRotationAngle(bone10, 0.5671F, 0.0076F, -0.043F);
			bone10.field_78804_l.add(new ModelBox(bone10, 34, 99, -3.0F, 0.25F, -1.5F, 4, 12, 6, 0.0F, false));
			bone14 = new ModelRenderer(this);
			bone14.func_78793_a(0.5F, 12.0F, 2.75F);
			bone10.func_78792_a(bone14);
			setRotationAngle(bone14, 1.3183F, -0.287F, 0.0549F);
			bone14.field_78804_l.add(new ModelBox(bone14, 80, 98, -3.5F, -0.009F, -6.4334F, 5, 2, 9, 0.1F, false));
			left_leg = new ModelRenderer(this);
			left_leg.func_78793_a(3.75F, 5.0F, -0.25F);
			all.func_78792_a(left_leg);
			setRotationAngle(left_leg, -0.1226F, -0.404F, -0.1166F);
			left_leg.field_78804_l.add(new ModelBox(left_leg, 12, 97, -2.4573F, -2.0103F, -2.7275F, 5, 12, 6, 0.3F, true));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-0.7115F, 8.8463F, -1.422F);
			left_leg.func_78792_a(bone2);
			setRotationAngle(bone2, 0.3428F, -0.0669F, 0.2073F);
			bone2.field_78804_l.add(new ModelBox(bone2, 34, 99, -1.0F, 0.25F, -1.5F, 4, 12, 6, 0.0F, true));
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-0.5F, 12.0F, 2.75F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, 1.3183F, 0.287F, -0.0549F);
			bone3.field_78804_l.add(new ModelBox(bone3, 80, 98, -1.5F, -0.009F, -6.4334F, 5, 2, 9, 0.1F, true));
			all2 = new ModelRenderer(this);
			all2.func_78793_a(-1.0F, 24.0F, 32.0F);
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			all.func_78785_a(f5);
			all2.func_78785_a(f5);
		}
		/**
		 * Sets all three angles in radians at once. It is called only from the constructor.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// 0.017453292 is π/180, converting degrees to radians. The pitch keeps the built
			// 0.0873 tilt and adds half of headPitch.
			head.field_78796_g = netHeadYaw * 0.017453292F;
			head.field_78795_f = 0.0873F + headPitch * 0.017453292F * 0.5F;

			// Bobs ±2.5 units around the built -9.35 offset, with a period of about 105 ticks (2π
			// / 0.06).
			float floatY = MathHelper.func_76126_a(ageInTicks * 0.06f) * 2.5F;
			all.field_78797_d = -9.35F + floatY;

			// The wings swing ±0.15 radians around their built roll values, with opposite signs on
			// each side and half the amplitude for the inner pair, so both sides open and close
			// together.
			float wing = MathHelper.func_76126_a(ageInTicks * 0.12f) * 0.15f;
			left_wing.field_78808_h = -1.2449F + wing;
			right_wing.field_78808_h = 1.2449F - wing;
			left_wing2.field_78808_h = 0.8714F + wing * 0.5F;
			right_wing2.field_78808_h = -0.8714F - wing * 0.5F;

			// Yaw and roll are reset every frame; only the x rotations depend on the phase.
			sword.field_78796_g = SWORD_Y;
			sword.field_78808_h = SWORD_Z;

			// --- Анимация замаха правой руки вверх-вниз ---
			right_arm.field_78796_g = RIGHT_ARM_Y;
			right_arm.field_78808_h = RIGHT_ARM_Z;

			// Any other entity type falls through to phase 0, the rest pose.
			int phase = 0;
			int prog  = 0;
			if (entityIn instanceof EntityCustom) {
				EntityCustom scp = (EntityCustom) entityIn;
				phase = scp.getAttackPhase();
				prog  = scp.getChargeProg();
			}
			if (phase == 1) {
				// prog is the server's charge counter, which counts up to CHARGE_TICKS (60).
				// t*t*(3-2t) eases the raise in and out: prog 15 gives t 0.25, eased to 0.15625,
				// and prog 30 gives exactly 0.5.
				float t = MathHelper.func_76131_a((float) prog / EntityCustom.CHARGE_TICKS, 0f, 1f);
				t = t * t * (3 - 2 * t);
				sword.field_78795_f = -1.15F * t;
				right_arm.field_78795_f = RIGHT_ARM_X - 0.85F * t;
			} else if (phase == 2) {
				// Удар вниз: рука с мечом резко опускается вниз
				float t = MathHelper.func_76131_a(prog / 12.0f, 0f, 1f);
				// t reaches 1 after 12 of the 25 recovery ticks. At t = 0 the pose equals the end
				// of phase 1 (sword at -1.15, arm at RIGHT_ARM_X - 0.85), so the swing starts
				// without a jump. At prog 6, t is 0.5 and the sword is at 0.1.
				sword.field_78795_f = -1.15F + 2.5F * t;
				right_arm.field_78795_f = RIGHT_ARM_X - 0.85F + 1.6F * t;
				// Лёгкое опускание тела при ударе
				all.field_78797_d = -9.35F + floatY - 2.0F * t;
			} else {
				// Idle pose: sword x rotation at 0 and the arm at its built angle.
				sword.field_78795_f = 0.0F;
				right_arm.field_78795_f = RIGHT_ARM_X;
			}
		}
	}
}
