/*
 * Defines a hostile creature, plus the model and renderer that draw it. Its strength is one stage
 * value from 1 to 6 held in synced entity data, and the renderer scales the model by that stage.
 * The element registers the entity type and, on the client, a renderer that reads getRenderScale
 * for each render. Where field_72995_K is false, landed attacks can raise the stage and most
 * damage lowers it. Repeated damage of one kind is eventually ignored, and long stretches without
 * ordinary damage raise the stage again. Each stage change goes through setStage into
 * applyStageStats, the client reapplies the same table when the synced value arrives, and the
 * model reads isAttackAnimating to switch to an open-jaw pose.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The outer class only registers things; all behaviour lives in the nested EntityCustom and
 * ModelSCP682 types.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP682HardtodestroyReptile extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Numeric id passed together with the resource location when the entity entry is built in
	 * initElements.
	 */
	public static final int ENTITYID = 119;

	public EntitySCP682HardtodestroyReptile(ElementsScpProjectAnomalousMod instance) {
		super(instance, 161);
	}

	@Override
	public void initElements() {
		// Adds a supplier rather than a built entry, so EntityEntryBuilder runs only when whatever
		// holds elements.entities invokes it; the tracker and egg arguments go to the builder
		// unchanged.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("scp_project_anomalous", "scp_682_hardtodestroy_reptile"), ENTITYID)
				.name("scp_682_hardtodestroy_reptile").tracker(64, 3, true).egg(-10092544, -10066432).build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only registration; each render manager gets a renderer with its own ModelSCP682
		// instance and a shadow size of 0.8, which is not scaled with the stage.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelSCP682(), 0.8f) {
			@Override
			protected ResourceLocation func_110775_a(Entity entity) {
				// One texture path for every stage; a new ResourceLocation is created on each
				// call.
				return new ResourceLocation("scp_project_anomalous:textures/scp682.png");
			}

			@Override
			protected void func_77041_b(EntityLivingBase entity, float partialTicks) {
				// Other entity types keep their unscaled size. For EntityCustom the scale is
				// uniform on all three axes, so stage 6 draws at 3.2 times the model size and
				// stage 1 at 0.55 times.
				if (entity instanceof EntityCustom) {
					float s = ((EntityCustom) entity).getRenderScale();
					GlStateManager.func_179152_a(s, s, s);
				}
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Synced stage integer. Readers go through getStage, which clamps to 1..6, so an
		 * out-of-range raw value, for example one loaded from NBT, still acts as the nearest valid
		 * stage.
		 */
		private static final DataParameter<Integer> STAGE = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);
		/**
		 * Synced flag set when an attack is made and cleared once attackAnimTimer runs out; the
		 * model reads it through isAttackAnimating.
		 */
		private static final DataParameter<Boolean> ATTACKING = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		// Hits taken per damage type; once a type reaches IMMUNE_AFTER it is ignored
		private final Map<String, Integer> damageHits = new HashMap<>();
		/**
		 * The check runs before the increment, so hits one through six of a key are processed and
		 * the seventh and later return false before any other logic.
		 */
		private static final int IMMUNE_AFTER = 6;

		/**
		 * Counts calls after the no-damage threshold is passed and is reset each time it grants a
		 * stage; like the other two timers, it is not written to NBT, so it starts from zero after
		 * a reload.
		 */
		private int idleGrowthTimer = 0;
		/**
		 * Calls remaining before ATTACKING is cleared; each attack sets it to 12.
		 */
		private int attackAnimTimer = 0;
		/**
		 * Reset only on the ordinary damage path of func_70097_a; warhead-like, fire-type and
		 * immune hits leave it counting.
		 */
		private int noDamageTimer = 0;

		public EntityCustom(World world) {
			super(world);
			// Initial box size; on the side where field_72995_K is false, applyStageStats right
			// after replaces it with the stage 3 size of 1.8 by 3.4.
			func_70105_a(1.6F, 2.8F);
			field_70728_aV = 0;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();

			// Only the side where field_72995_K is false writes STAGE here; the other side applies
			// the stats when the synced value arrives in func_184206_a.
			if (!world.field_72995_K) {
				field_70180_af.func_187227_b(STAGE, 3);
				applyStageStats(3);
			}
		}

		@Override
		public void func_184206_a(DataParameter<?> key) {
			super.func_184206_a(key);
			// Runs only where field_72995_K is set, because setStage on the other side already
			// applied the stats itself. Health is saved and restored because applyStageStats fills
			// health to the new maximum; restoring it keeps the value that was held before the
			// stage arrived.
			if (STAGE.equals(key) && field_70170_p != null && field_70170_p.field_72995_K) {
				float hp = func_110143_aJ();
				applyStageStats(getStage());
				func_70606_j(hp);
			}
		}

		@Override
		protected void func_70088_a() {
			// Registers the defaults: stage 3 and not attacking. The constructor's write to STAGE
			// and every read in getStage and isAttackAnimating need these entries to exist.
			super.func_70088_a();
			field_70180_af.func_187214_a(STAGE, 3);
			field_70180_af.func_187214_a(ATTACKING, false);
		}

		public int getStage() {
			// Clamped on read, so a raw value of 9 reads as 6 and a raw 0 reads as 1.
			return MathHelper.func_76125_a(field_70180_af.func_187225_a(STAGE), 1, 6);
		}

		public void setStage(int stage) {
			// Clamps the requested value first, so setStage(7) acts as setStage(6) and setStage(0)
			// acts as setStage(1).
			stage = MathHelper.func_76125_a(stage, 1, 6);
			int old = getStage();
			// An unchanged stage returns here, so repeated calls at a cap play no sound and keep
			// the current health.
			if (old == stage) return;
			field_70180_af.func_187227_b(STAGE, stage);
			// applyStageStats fills health to the new stage's maximum, so each change, up or down,
			// leaves the creature at full health for its new stage.
			applyStageStats(stage);
			// Sounds and particles happen only where field_72995_K is false: a drop roars and
			// bursts redstone particles, and a rise plays the level-up sound.
			if (!field_70170_p.field_72995_K) {
				if (stage < old) {
					playRoar();
					spawnRedstoneBurst();
				} else {
					playSoundEvent("scp_project_anomalous:levelup682");
				}
			}
		}

		/**
		 * Visual scale per stage, independent of the hitbox sizes in applyStageStats; for example,
		 * stage 4 draws at 1.55 while its box is 2.4 wide and 5.0 high.
		 */
		public float getRenderScale() {
			switch (getStage()) {
				case 1: return 0.55F;
				case 2: return 0.85F;
				case 3: return 1.15F;
				case 4: return 1.55F;
				case 5: return 2.10F;
				case 6: return 3.20F;
				default: return 1.15F;
			}
		}

		/**
		 * Stage table of box width w, height h, attack damage and movement speed; any value
		 * outside 1..5 falls to the stage 6 row. Each attribute is set only if it is present, so a
		 * missing one skips that stat without failing.
		 */
		private void applyStageStats(int stage) {
			float w;
			float h;
			float dmg;
			float spd;
			switch (stage) {
				case 1: w = 1.00F; h = 1.60F; dmg = 2.0F; spd = 0.28F; break;
				case 2: w = 1.40F; h = 2.40F; dmg = 4.0F; spd = 0.30F; break;
				case 3: w = 1.80F; h = 3.40F; dmg = 9.0F; spd = 0.32F; break;
				case 4: w = 2.40F; h = 5.00F; dmg = 15.0F; spd = 0.34F; break;
				case 5: w = 3.20F; h = 7.00F; dmg = 50.0F; spd = 0.36F; break;
				default: w = 4.50F; h = 11.0F; dmg = 150.0F; spd = 0.38F; break;
			}
			func_70105_a(w, h);
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(dmg);
			if (func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(spd);
			if (func_110148_a(SharedMonsterAttributes.field_111267_a) != null) {
				// Max health is 500 plus 200 per stage: stage 1 gives 700, stage 3 gives 1100 and
				// stage 6 gives 1700. Health is then filled to that maximum, so callers that must
				// keep the old value (func_184206_a and func_70037_a) save and restore it around
				// this call.
				func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500 + stage * 200);
				func_70606_j(func_110138_aP());
			}
		}

		@Override
		protected void func_184651_r() {
			// Lower priority numbers run first: melee attack, then wandering, then idle looking.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.15D, true));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.9D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			// Striking back at whoever caused damage takes precedence over seeking the nearest
			// player.
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		@Override
		public boolean func_70652_k(Entity target) {
			// The flag and the 12-call timer are set before the superclass call, so the attack
			// pose shows even when the hit fails.
			field_70180_af.func_187227_b(ATTACKING, true);
			attackAnimTimer = 12;
			boolean hit = super.func_70652_k(target);
			// Growth happens only on a landed hit where field_72995_K is false. If the target's
			// func_110143_aJ() is at or below zero afterward, the stage always grows by one;
			// otherwise a one-in-four nextInt(4) roll decides. Non-living targets only ever take
			// the random path.
			if (hit && !field_70170_p.field_72995_K) {
				if (target instanceof EntityLivingBase && ((EntityLivingBase) target).func_110143_aJ() <= 0F) {
					growStageFromCombat();
				} else if (field_70146_Z.nextInt(4) == 0) {
					growStageFromCombat();
				}
			}
			return hit;
		}

		private void growStageFromCombat() {
			int s = getStage();
			// Stage 6 is the cap; setStage would clamp 7 back to 6 and return early anyway, so
			// this only skips a needless call.
			if (s < 6) {
				setStage(s + 1);
			}
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false where field_72995_K is set, so all damage logic and the damageHits
			// counts live on the other side only.
			if (field_70170_p.field_72995_K) return false;

			// The key is counted before any branch, so warhead-like and fire-type hits also use up
			// their key's allowance; after six hits keyed "explosion", later explosions are
			// ignored however large they are.
			String key = damageKey(source);
			if (damageHits.getOrDefault(key, 0) >= IMMUNE_AFTER) return false;
			damageHits.put(key, damageHits.getOrDefault(key, 0) + 1);

			// A hit is warhead-like if it is flagged as an explosion, is 40 or more, or its key
			// contains "explosion" or "generic", and it must also be at least 20. A 30-point
			// explosion qualifies, a 30-point hit keyed by another name does not, and any hit of
			// 45 qualifies. Warhead-like hits take no health, only lower the stage, and return
			// false.
			boolean warheadLike = source.func_94541_c() || amount >= 40F || key.contains("explosion") || key.contains("generic");
			if (warheadLike && amount >= 20F) {
				weakenFromWarhead(source, amount);
				playHurt();
				return false;
			}

			// The three fixed sources set the stage to 1 and return true without calling super, so
			// no health is subtracted; if the stage was above 1, setStage refills health to stage
			// 1's 700.
			if (source == DamageSource.field_76371_c || source == DamageSource.field_76372_a || source == DamageSource.field_76370_b) {
				if (getStage() > 1) setStage(1);
				playHurt();
				return true;
			}

			noDamageTimer = 0;
			// Ordinary hits are capped at 25. A 35-point hit with a key that is not warhead-like
			// passes 25 to super; larger hits of 40 or more never reach here because they are
			// warhead-like.
			float real = Math.min(amount, 25F);
			boolean result = super.func_70097_a(source, real);

			// After the damage, the stage drops by one with a 35% chance, or always when the raw
			// amount is 10 or more. The drop refills health, so a 12-point hit at stage 4 leaves
			// stage 3 with 1100 health.
			if (field_70146_Z.nextFloat() < 0.35F || amount >= 10F) {
				int s = getStage();
				if (s > 1) setStage(s - 1);
			}

			// If health reached zero, it is set to half the maximum and, above stage 1, the stage
			// drops. That setStage refills to the lower stage's full maximum, while at stage 1 the
			// half value of 350 stays.
			if (func_110143_aJ() <= 0F) {
				func_70606_j(func_110138_aP() * 0.5F);
				if (getStage() > 1) setStage(getStage() - 1);
			}

			playHurt();
			return result;
		}

		private void weakenFromWarhead(DamageSource source, float amount) {
			int s = getStage();
			// Thresholds depend on both the amount and the current stage. 100 or more, or stage 6,
			// goes to 1; 50 or more, or stage 5, goes to at most 2; 25 or more, or stage 4, goes
			// to at most 3; anything else drops one. A 30 hit at stage 4 gives 3, at stage 3 it
			// changes nothing, and a 22 hit at stage 3 gives 2.
			if (amount >= 100F || s >= 6) {
				setStage(1);
			} else if (amount >= 50F || s >= 5) {
				setStage(Math.min(s, 2));
				if (s > 2) setStage(2);
			} else if (amount >= 25F || s >= 4) {
				if (s > 3) setStage(3);
			} else {
				if (s > 1) setStage(s - 1);
			}
			// Health is refilled to the current maximum even when the stage did not change.
			func_70606_j(func_110138_aP());
		}

		/**
		 * Checks run in order, so a source that is both a projectile and an explosion maps to
		 * "projectile". Otherwise the func_76355_l() string is used, and "generic" only when that
		 * is null. The result is both the counting key and part of the warhead-like test, so a
		 * func_76355_l() value containing "explosion" or "generic" also counts there.
		 */
		private String damageKey(DamageSource source) {
			if (source == null) return "unknown";
			if (source.func_76352_a()) return "projectile";
			if (source.func_94541_c()) return "explosion";
			if (source == DamageSource.field_76371_c) return "lava";
			if (source == DamageSource.field_76372_a || source == DamageSource.field_76370_b) return "fire";
			if (source == DamageSource.field_76369_e) return "drown";
			if (source.func_76355_l() != null) return source.func_76355_l();
			return "generic";
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// The countdown runs before the field_72995_K return, so it runs on both sides and
			// each side clears ATTACKING when its own timer ends.
			if (attackAnimTimer > 0) {
				attackAnimTimer--;
				if (attackAnimTimer <= 0) field_70180_af.func_187227_b(ATTACKING, false);
			}

			if (field_70170_p.field_72995_K) return;

			// Once more than 20*60*8 = 9600 calls pass without an ordinary hit, each further run
			// of just over 20*60*2 = 2400 calls raises the stage by one, up to 6. Growth does not
			// reset noDamageTimer, so it repeats until an ordinary hit arrives.
			noDamageTimer++;
			if (noDamageTimer > 20 * 60 * 8) {
				idleGrowthTimer++;
				if (idleGrowthTimer > 20 * 60 * 2) {
					idleGrowthTimer = 0;
					if (getStage() < 6) setStage(getStage() + 1);
				}
			}

			// Read once; the checks below all use this value, including the block-breaking check
			// after a fire reset in the same call.
			int stage = getStage();
			// Only stages 1 and 2 get the extra downward pull and 0.6 damping while func_70090_H()
			// holds; higher stages move normally.
			if (stage <= 2 && func_70090_H()) {
				field_70181_x -= 0.04D;
				field_70159_w *= 0.6D;
				field_70179_y *= 0.6D;
			}

			// func_70027_ad() or func_180799_ab() forces stage 1, and setStage refills health to
			// stage 1's maximum.
			if ((func_70027_ad() || func_180799_ab()) && stage > 1) {
				setStage(1);
			}

			// Block breaking starts at stage 4 and runs only on calls where field_70173_aa is a
			// multiple of 8.
			if (stage >= 4 && field_70173_aa % 8 == 0) {
				breakNearbyBlocks(stage);
			}
		}

		private void breakNearbyBlocks(int stage) {
			// The horizontal radius grows with the stage: stage 4 gives 1 (a 3 by 3 area), stage 5
			// gives 2 (5 by 5) and stage 6 gives 3 (7 by 7). Each column runs from the base
			// position up to the integer part of field_70131_O.
			int r = stage >= 6 ? 3 : (stage >= 5 ? 2 : 1);
			BlockPos base = new BlockPos(this);
			for (int dx = -r; dx <= r; dx++) {
				for (int dy = 0; dy <= (int) field_70131_O; dy++) {
					for (int dz = -r; dz <= r; dz++) {
						BlockPos p = base.func_177982_a(dx, dy, dz);
						// Positions failing func_175667_e are skipped before any block state is
						// read.
						if (!field_70170_p.func_175667_e(p)) continue;
						IBlockState st = field_70170_p.func_180495_p(p);
						// Two fixed block types and two materials are never broken at any stage.
						if (st.func_177230_c() == Blocks.field_150350_a || st.func_177230_c() == Blocks.field_150357_h) continue;
						if (st.func_185904_a() == Material.field_151586_h ||
								st.func_185904_a() == Material.field_151587_i) continue;
						float hard = st.func_185887_b(field_70170_p, p);
						// Negative hardness is always skipped. Stage 4 breaks hardness up to 3,
						// stage 5 up to 10, and stage 6 anything with non-negative hardness.
						if (hard < 0F) continue;
						if (stage == 4 && hard > 3F) continue;
						if (stage == 5 && hard > 10F) continue;
						field_70170_p.func_175655_b(p, false);
					}
				}
			}
		}

		private void playHurt() {
			// Picks one of two hurt sounds with equal chance.
			String s = field_70146_Z.nextBoolean() ? "scp_project_anomalous:hurt682_1" : "scp_project_anomalous:hurt682_2";
			playSoundEvent(s);
		}

		private void playRoar() {
			playSoundEvent("scp_project_anomalous:roar682");
		}

		private void playSoundEvent(String name) {
			// Looks the name up in the sound registry, so an unregistered name plays nothing.
			// Volume is 1.8, and pitch is uniform in [0.9, 1.1).
			SoundEvent ev = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(name));
			if (ev != null) {
				field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, ev, SoundCategory.HOSTILE, 1.8F, 0.90F + field_70146_Z.nextFloat() * 0.2F);
			}
		}

		private void spawnRedstoneBurst() {
			// Does nothing unless the world is a WorldServer. It makes 40 calls with a count of 8
			// each, for 320 particles centred halfway up the entity, spread by factors of
			// field_70130_N and field_70131_O.
			if (!(field_70170_p instanceof WorldServer)) return;
			WorldServer ws = (WorldServer) field_70170_p;
			for (int i = 0; i < 40; i++) {
				ws.func_175739_a(EnumParticleTypes.REDSTONE, field_70165_t, field_70163_u + field_70131_O * 0.5D, field_70161_v, 8, field_70130_N * 0.6D, field_70131_O * 0.4D, field_70130_N * 0.6D, 0.0D);
			}
		}

		/**
		 * Entry point for outside callers that only ever lowers the stage. setStage clamps, so a
		 * minimum below 1 acts as 1. After the drop, health is refilled and a roar and burst are
		 * played here, in addition to the ones setStage plays for a drop.
		 */
		public void weakenByWarhead(int minStageAllowed) {
			if (getStage() > minStageAllowed) {
				setStage(minStageAllowed);
				func_70606_j(func_110138_aP());
				playRoar();
				spawnRedstoneBurst();
			}
		}

		@Override
		public void func_70014_b(NBTTagCompound nbt) {
			super.func_70014_b(nbt);
			// Saves the clamped stage and a "DamageHits" compound with one integer per damage key;
			// the three timers are not saved.
			nbt.func_74768_a("Stage", getStage());
			NBTTagCompound imm = new NBTTagCompound();
			for (Map.Entry<String, Integer> e : damageHits.entrySet()) {
				imm.func_74768_a(e.getKey(), e.getValue());
			}
			nbt.func_74782_a("DamageHits", imm);
		}

		@Override
		public void func_70037_a(NBTTagCompound nbt) {
			super.func_70037_a(nbt);
			if (nbt.func_74764_b("Stage")) {
				// The raw NBT value goes into STAGE unclamped, and getStage clamps on read. Health
				// is saved and restored around applyStageStats so the value loaded by super
				// survives the refill.
				field_70180_af.func_187227_b(STAGE, nbt.func_74762_e("Stage"));
				float hp = func_110143_aJ();
				applyStageStats(getStage());
				func_70606_j(hp);
			}
			if (nbt.func_74764_b("DamageHits")) {
				NBTTagCompound imm = nbt.func_74775_l("DamageHits");
				// Loaded counts are put into the existing map, overwriting the same keys and
				// leaving any other keys as they are.
				for (String k : imm.func_150296_c()) damageHits.put(k, imm.func_74762_e(k));
			}
		}

		public boolean isAttackAnimating() {
			// Read by ModelSCP682 each time it sets the pose.
			return field_70180_af.func_187225_a(ATTACKING);
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			// This lookup, like the one in func_184615_bR, returns null when roar682 is not
			// registered.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:roar682"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return null;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:roar682"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.4F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base attributes: 1100 health, 0.32 speed and 9.0 damage equal the stage 3 row, so a
			// fresh entity matches the default stage before applyStageStats runs.
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1100.0D);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9.0D);
			func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(48.0D);
			func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		}
	}

	/**
	 * A tree of ModelRenderer parts rooted at all. func_78793_a places each part relative to its
	 * parent, func_78792_a attaches it, setRotationAngle turns it, and boxes go into
	 * field_78804_l, so a part shows only if it is attached somewhere under all.
	 */
	public static class ModelSCP682 extends ModelBase {
		private final ModelRenderer all;
		private final ModelRenderer body;
		private final ModelRenderer leg;
		private final ModelRenderer bone2;
		private final ModelRenderer bone3;
		private final ModelRenderer bone3_r1;
		private final ModelRenderer bone3_r2;
		private final ModelRenderer bone3_r3;
		private final ModelRenderer bone3_r4;
		private final ModelRenderer leg3;
		private final ModelRenderer bone6;
		private final ModelRenderer bone7;
		private final ModelRenderer bone7_r1;
		private final ModelRenderer bone7_r2;
		private final ModelRenderer bone7_r3;
		private final ModelRenderer bone7_r4;
		private final ModelRenderer leg2;
		private final ModelRenderer bone4;
		private final ModelRenderer bone5;
		private final ModelRenderer bone5_r1;
		private final ModelRenderer bone5_r2;
		private final ModelRenderer bone5_r3;
		private final ModelRenderer bone5_r4;
		private final ModelRenderer leg4;
		private final ModelRenderer bone8;
		private final ModelRenderer bone9;
		private final ModelRenderer bone9_r1;
		private final ModelRenderer bone9_r2;
		private final ModelRenderer bone9_r3;
		private final ModelRenderer bone9_r4;
		private final ModelRenderer body2;
		private final ModelRenderer body3_r1;
		private final ModelRenderer body2_r1;
		private final ModelRenderer costola;
		private final ModelRenderer body4_r1;
		private final ModelRenderer body3_r2;
		private final ModelRenderer costola8;
		private final ModelRenderer body5_r1;
		private final ModelRenderer body4_r2;
		private final ModelRenderer costola9;
		private final ModelRenderer body6_r1;
		private final ModelRenderer body5_r2;
		private final ModelRenderer costola2;
		private final ModelRenderer body5_r3;
		private final ModelRenderer body4_r3;
		private final ModelRenderer costola3;
		private final ModelRenderer body6_r2;
		private final ModelRenderer body5_r4;
		private final ModelRenderer costola4;
		private final ModelRenderer body7_r1;
		private final ModelRenderer body6_r3;
		private final ModelRenderer costola5;
		private final ModelRenderer body8_r1;
		private final ModelRenderer body7_r2;
		private final ModelRenderer costola6;
		private final ModelRenderer body9_r1;
		private final ModelRenderer body8_r2;
		private final ModelRenderer costola10;
		private final ModelRenderer body10_r1;
		private final ModelRenderer body9_r2;
		private final ModelRenderer costola7;
		private final ModelRenderer body10_r2;
		private final ModelRenderer body9_r3;
		private final ModelRenderer neck;
		private final ModelRenderer head;
		private final ModelRenderer jaw;
		private final ModelRenderer tail2;
		private final ModelRenderer tail3;
		private final ModelRenderer tail4;
		private final ModelRenderer bone;
		private final ModelRenderer bone10;

		public ModelSCP682() {
			// The texture is 128 by 128; the two integers after each ModelBox owner are offsets
			// into it.
			this.field_78090_t = 128;
			this.field_78089_u = 128;
			all = new ModelRenderer(this);
			all.func_78793_a(1.0F, 26.2F, -4.0F);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			all.func_78792_a(body);
			leg = new ModelRenderer(this);
			leg.func_78793_a(2.5F, -13.6F, -2.75F);
			body.func_78792_a(leg);
			// The x angles set here for leg, leg2, leg3 and leg4, along with the x angles of the
			// jaw and head, are overwritten each time func_78087_a runs. That method adds motion
			// to hard-coded copies of these numbers, so a rest angle changed only here is undone.
			setRotationAngle(leg, 1.0947F, 1.3675F, -0.1294F);
			leg.field_78804_l.add(new ModelBox(leg, 90, 89, -2.443F, -0.0729F, -2.9219F, 5, 9, 5, 0.0F, false));
			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(-0.043F, 7.8771F, -0.7219F);
			leg.func_78792_a(bone2);
			setRotationAngle(bone2, -1.219F, -0.123F, -0.045F);
			bone2.field_78804_l.add(new ModelBox(bone2, 18, 91, -1.9338F, -1.6888F, -1.9182F, 4, 8, 4, 0.0F, false));
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-0.108F, 6.6013F, 0.2565F);
			bone2.func_78792_a(bone3);
			setRotationAngle(bone3, 0.0F, 0.0873F, 0.1484F);
			bone3.field_78804_l.add(new ModelBox(bone3, 79, 63, -2.1449F, -0.5555F, -2.1852F, 5, 2, 4, 0.11F, false));
			bone3_r1 = new ModelRenderer(this);
			bone3_r1.func_78793_a(3.3551F, 0.9501F, -1.7604F);
			bone3.func_78792_a(bone3_r1);
			setRotationAngle(bone3_r1, 0.0F, 0.7854F, 0.0F);
			bone3_r1.field_78804_l.add(new ModelBox(bone3_r1, 9, 13, -1.6F, -0.6055F, -2.1247F, 2, 1, 1, 0.2F, false));
			bone3_r1.field_78804_l.add(new ModelBox(bone3_r1, 7, 28, 0.5989F, -0.4055F, -2.126F, 1, 1, 1, 0.0F, false));
			bone3_r2 = new ModelRenderer(this);
			bone3_r2.func_78793_a(3.1051F, 0.9501F, -1.7604F);
			bone3.func_78792_a(bone3_r2);
			setRotationAngle(bone3_r2, 0.0F, -0.2182F, 0.0F);
			bone3_r2.field_78804_l.add(new ModelBox(bone3_r2, 6, 0, -0.75F, -0.6055F, 2.7253F, 3, 1, 1, 0.2F, false));
			bone3_r3 = new ModelRenderer(this);
			bone3_r3.func_78793_a(3.1051F, 0.9501F, -1.7604F);
			bone3.func_78792_a(bone3_r3);
			setRotationAngle(bone3_r3, 0.0F, -0.0436F, 0.0F);
			bone3_r3.field_78804_l.add(new ModelBox(bone3_r3, 0, 25, 1.9983F, -0.4055F, 1.2252F, 2, 1, 1, 0.0F, false));
			bone3_r3.field_78804_l.add(new ModelBox(bone3_r3, 6, 0, -1.0F, -0.6055F, 1.2253F, 3, 1, 1, 0.2F, false));
			bone3_r4 = new ModelRenderer(this);
			bone3_r4.func_78793_a(2.8551F, 0.9501F, -1.7604F);
			bone3.func_78792_a(bone3_r4);
			setRotationAngle(bone3_r4, 0.0F, 0.0436F, 0.0F);
			bone3_r4.field_78804_l.add(new ModelBox(bone3_r4, 0, 25, 2.4983F, -0.4055F, -0.2749F, 2, 1, 1, 0.0F, false));
			bone3_r4.field_78804_l.add(new ModelBox(bone3_r4, 6, 0, -0.5F, -0.6055F, -0.2747F, 3, 1, 1, 0.2F, false));
			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(2.5F, -12.9F, 25.25F);
			body.func_78792_a(leg3);
			setRotationAngle(leg3, -1.7429F, 1.2238F, -3.0553F);
			leg3.field_78804_l.add(new ModelBox(leg3, 64, 67, -2.443F, -0.0729F, -2.9219F, 5, 9, 5, 0.0F, false));
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(-0.043F, 7.6271F, -0.7219F);
			leg3.func_78792_a(bone6);
			setRotationAngle(bone6, -1.3362F, 0.1911F, 0.0494F);
			bone6.field_78804_l.add(new ModelBox(bone6, 34, 91, -1.9338F, -1.6888F, -1.9182F, 4, 8, 4, 0.0F, false));
			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-0.108F, 6.6013F, 0.5065F);
			bone6.func_78792_a(bone7);
			setRotationAngle(bone7, -0.0266F, -0.1785F, -0.1513F);
			bone7.field_78804_l.add(new ModelBox(bone7, 79, 63, -2.1449F, -0.5555F, -2.1852F, 5, 2, 4, 0.11F, false));
			bone7_r1 = new ModelRenderer(this);
			bone7_r1.func_78793_a(3.3551F, 0.9501F, -1.7604F);
			bone7.func_78792_a(bone7_r1);
			setRotationAngle(bone7_r1, 0.0F, 0.7854F, 0.0F);
			bone7_r1.field_78804_l.add(new ModelBox(bone7_r1, 9, 13, -1.6F, -0.6055F, -2.1247F, 2, 1, 1, 0.2F, false));
			bone7_r1.field_78804_l.add(new ModelBox(bone7_r1, 7, 28, 0.5989F, -0.4055F, -2.126F, 1, 1, 1, 0.0F, false));
			bone7_r2 = new ModelRenderer(this);
			bone7_r2.func_78793_a(3.1051F, 0.9501F, -1.7604F);
			bone7.func_78792_a(bone7_r2);
			setRotationAngle(bone7_r2, 0.0F, -0.2182F, 0.0F);
			bone7_r2.field_78804_l.add(new ModelBox(bone7_r2, 7, 28, 2.3983F, -0.4055F, 2.7255F, 1, 1, 1, 0.0F, false));
			bone7_r2.field_78804_l.add(new ModelBox(bone7_r2, 6, 0, -0.75F, -0.6055F, 2.7253F, 3, 1, 1, 0.2F, true));
			bone7_r3 = new ModelRenderer(this);
			bone7_r3.func_78793_a(3.1051F, 0.9501F, -1.7604F);
			bone7.func_78792_a(bone7_r3);
			setRotationAngle(bone7_r3, 0.0F, -0.0436F, 0.0F);
			bone7_r3.field_78804_l.add(new ModelBox(bone7_r3, 0, 25, 1.9983F, -0.4055F, 1.2252F, 2, 1, 1, 0.0F, false));
			bone7_r3.field_78804_l.add(new ModelBox(bone7_r3, 6, 0, -1.0F, -0.6055F, 1.2253F, 3, 1, 1, 0.2F, true));
			bone7_r4 = new ModelRenderer(this);
			bone7_r4.func_78793_a(2.8551F, 0.9501F, -1.7604F);
			bone7.func_78792_a(bone7_r4);
			setRotationAngle(bone7_r4, 0.0F, 0.0436F, 0.0F);
			bone7_r4.field_78804_l.add(new ModelBox(bone7_r4, 6, 0, -0.5F, -0.6055F, -0.2747F, 3, 1, 1, 0.2F, true));
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(-4.5F, -13.6F, -2.75F);
			body.func_78792_a(leg2);
			setRotationAngle(leg2, 1.0947F, -1.3675F, 0.1294F);
			// Boxes on this side pass true as the last argument, mirroring the texture relative to
			// the matching boxes on the other side.
			leg2.field_78804_l.add(new ModelBox(leg2, 50, 89, -2.443F, -0.0729F, -2.9219F, 5, 9, 5, 0.0F, true));
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(-0.043F, 7.8771F, -0.7219F);
			leg2.func_78792_a(bone4);
			setRotationAngle(bone4, -1.219F, 0.123F, 0.045F);
			bone4.field_78804_l.add(new ModelBox(bone4, 18, 79, -1.9338F, -1.6888F, -1.9182F, 4, 8, 4, 0.0F, true));
			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.292F, 6.6013F, 0.2565F);
			bone4.func_78792_a(bone5);
			setRotationAngle(bone5, 0.0F, -0.0873F, -0.1484F);
			bone5.field_78804_l.add(new ModelBox(bone5, 79, 63, -2.8449F, -0.5555F, -2.1852F, 5, 2, 4, 0.11F, true));
			bone5_r1 = new ModelRenderer(this);
			bone5_r1.func_78793_a(3.3551F, 0.9501F, -1.7604F);
			bone5.func_78792_a(bone5_r1);
			setRotationAngle(bone5_r1, 0.0F, -0.7854F, 0.0F);
			bone5_r1.field_78804_l.add(new ModelBox(bone5_r1, 9, 13, -5.2F, -0.6055F, 2.6253F, 2, 1, 1, 0.2F, true));
			bone5_r2 = new ModelRenderer(this);
			bone5_r2.func_78793_a(3.1051F, 0.9501F, -1.7604F);
			bone5.func_78792_a(bone5_r2);
			setRotationAngle(bone5_r2, 0.0F, 0.2182F, 0.0F);
			bone5_r2.field_78804_l.add(new ModelBox(bone5_r2, 7, 28, -9.5483F, -0.4055F, 1.3755F, 1, 1, 1, 0.0F, true));
			bone5_r2.field_78804_l.add(new ModelBox(bone5_r2, 6, 0, -8.35F, -0.6055F, 1.3753F, 3, 1, 1, 0.2F, true));
			bone5_r3 = new ModelRenderer(this);
			bone5_r3.func_78793_a(3.1051F, 0.9501F, -1.7604F);
			bone5.func_78792_a(bone5_r3);
			setRotationAngle(bone5_r3, 0.0F, 0.0436F, 0.0F);
			bone5_r3.field_78804_l.add(new ModelBox(bone5_r3, 0, 25, -10.2483F, -0.4055F, 0.9752F, 2, 1, 1, 0.0F, true));
			bone5_r3.field_78804_l.add(new ModelBox(bone5_r3, 6, 0, -8.25F, -0.6055F, 0.9753F, 3, 1, 1, 0.2F, true));
			bone5_r4 = new ModelRenderer(this);
			bone5_r4.func_78793_a(2.8551F, 0.9501F, -1.7604F);
			bone5.func_78792_a(bone5_r4);
			setRotationAngle(bone5_r4, 0.0F, -0.0436F, 0.0F);
			bone5_r4.field_78804_l.add(new ModelBox(bone5_r4, 0, 25, -10.2983F, -0.4055F, 0.0251F, 2, 1, 1, 0.0F, true));
			bone5_r4.field_78804_l.add(new ModelBox(bone5_r4, 6, 0, -8.3F, -0.6055F, 0.0253F, 3, 1, 1, 0.2F, true));
			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-4.5F, -12.85F, 25.25F);
			body.func_78792_a(leg4);
			setRotationAngle(leg4, -1.7429F, -1.2238F, 3.0553F);
			leg4.field_78804_l.add(new ModelBox(leg4, 70, 89, -2.443F, -0.0729F, -2.9219F, 5, 9, 5, 0.0F, true));
			bone8 = new ModelRenderer(this);
			bone8.func_78793_a(-0.043F, 7.8771F, -0.7219F);
			leg4.func_78792_a(bone8);
			setRotationAngle(bone8, -1.3362F, -0.1911F, -0.0494F);
			bone8.field_78804_l.add(new ModelBox(bone8, 2, 91, -1.9338F, -1.6888F, -1.9182F, 4, 8, 4, 0.0F, true));
			bone9 = new ModelRenderer(this);
			bone9.func_78793_a(0.292F, 6.6013F, 0.5065F);
			bone8.func_78792_a(bone9);
			setRotationAngle(bone9, -0.0266F, 0.1785F, 0.1513F);
			bone9.field_78804_l.add(new ModelBox(bone9, 79, 63, -2.8449F, -0.5555F, -2.1852F, 5, 2, 4, 0.11F, true));
			bone9_r1 = new ModelRenderer(this);
			bone9_r1.func_78793_a(3.3551F, 0.9501F, -1.7604F);
			bone9.func_78792_a(bone9_r1);
			setRotationAngle(bone9_r1, 0.0F, -0.7854F, 0.0F);
			bone9_r1.field_78804_l.add(new ModelBox(bone9_r1, 9, 13, -5.2F, -0.6055F, 2.6253F, 2, 1, 1, 0.2F, true));
			bone9_r1.field_78804_l.add(new ModelBox(bone9_r1, 7, 28, -6.3989F, -0.4055F, 2.624F, 1, 1, 1, 0.0F, true));
			bone9_r2 = new ModelRenderer(this);
			bone9_r2.func_78793_a(3.1051F, 0.9501F, -1.7604F);
			bone9.func_78792_a(bone9_r2);
			setRotationAngle(bone9_r2, 0.0F, 0.2182F, 0.0F);
			bone9_r2.field_78804_l.add(new ModelBox(bone9_r2, 6, 0, -8.35F, -0.6055F, 1.3753F, 3, 1, 1, 0.2F, false));
			bone9_r2.field_78804_l.add(new ModelBox(bone9_r2, 7, 28, -9.5483F, -0.4055F, 1.3755F, 1, 1, 1, 0.0F, true));
			bone9_r3 = new ModelRenderer(this);
			bone9_r3.func_78793_a(3.1051F, 0.9501F, -1.7604F);
			bone9.func_78792_a(bone9_r3);
			setRotationAngle(bone9_r3, 0.0F, 0.0436F, 0.0F);
			bone9_r3.field_78804_l.add(new ModelBox(bone9_r3, 6, 0, -8.25F, -0.6055F, 0.9753F, 3, 1, 1, 0.2F, false));
			bone9_r4 = new ModelRenderer(this);
			bone9_r4.func_78793_a(2.8551F, 0.9501F, -1.7604F);
			bone9.func_78792_a(bone9_r4);
			setRotationAngle(bone9_r4, 0.0F, -0.0436F, 0.0F);
			bone9_r4.field_78804_l.add(new ModelBox(bone9_r4, 0, 25, -10.2983F, -0.4055F, 0.0251F, 2, 1, 1, 0.0F, true));
			bone9_r4.field_78804_l.add(new ModelBox(bone9_r4, 6, 0, -8.3F, -0.6055F, 0.0253F, 3, 1, 1, 0.2F, false));
			// body2 is the spine part; the ribs, neck, head and tail chain all hang from it, so
			// moving it moves all of them.
			body2 = new ModelRenderer(this);
			body2.func_78793_a(-1.0F, -14.0F, 15.0F);
			body.func_78792_a(body2);
			body2.field_78804_l.add(new ModelBox(body2, 1, 0, -4.75F, -5.75F, -22.0F, 9, 8, 15, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, -1, 24, -4.0F, 2.25F, -21.0F, 8, 1, 16, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 21, 119, -1.0F, -7.3191F, -20.0029F, 2, 7, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 21, 119, -1.0F, -7.0691F, -15.7529F, 2, 10, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 21, 119, -1.0F, -6.8191F, -11.0029F, 2, 3, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 6, 3, -1.0F, -7.0691F, -4.0029F, 2, 2, 2, 0.0F, false));
			body2.field_78804_l.add(new ModelBox(body2, 6, 3, -1.0F, -6.0691F, 0.9971F, 2, 2, 2, 0.0F, false));
			body3_r1 = new ModelRenderer(this);
			body3_r1.func_78793_a(0.0F, 12.3F, -2.0F);
			body2.func_78792_a(body3_r1);
			setRotationAngle(body3_r1, -0.0873F, 0.0F, 0.0F);
			body3_r1.field_78804_l.add(new ModelBox(body3_r1, 40, 46, -4.5F, -17.55F, 4.0F, 9, 10, 11, 0.0F, false));
			body2_r1 = new ModelRenderer(this);
			body2_r1.func_78793_a(0.0F, 10.8F, -12.0F);
			body2.func_78792_a(body2_r1);
			setRotationAngle(body2_r1, -0.0873F, 0.0F, 0.0F);
			body2_r1.field_78804_l.add(new ModelBox(body2_r1, 40, 47, -5.0F, -17.55F, 4.0F, 10, 10, 10, 0.0F, false));
			// Each costola part holds two rotated children with small boxes; the ones at x -12.25
			// and those at 12.25 with a y turn of -3.0543 form the two sides.
			costola = new ModelRenderer(this);
			costola.func_78793_a(-12.25F, 0.8F, -9.75F);
			body2.func_78792_a(costola);
			setRotationAngle(costola, 0.0F, -0.0436F, 0.0F);
			body4_r1 = new ModelRenderer(this);
			body4_r1.func_78793_a(19.0F, 14.0F, 0.0F);
			costola.func_78792_a(body4_r1);
			setRotationAngle(body4_r1, 0.0F, 1.5708F, 0.0F);
			body4_r1.field_78804_l.add(new ModelBox(body4_r1, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body4_r1.field_78804_l.add(new ModelBox(body4_r1, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body3_r2 = new ModelRenderer(this);
			body3_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			costola.func_78792_a(body3_r2);
			setRotationAngle(body3_r2, 0.0F, 1.5708F, 1.5708F);
			body3_r2.field_78804_l.add(new ModelBox(body3_r2, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola8 = new ModelRenderer(this);
			costola8.func_78793_a(-12.25F, 0.8F, -3.75F);
			body2.func_78792_a(costola8);
			setRotationAngle(costola8, 0.0F, -0.0436F, 0.0F);
			body5_r1 = new ModelRenderer(this);
			body5_r1.func_78793_a(19.0F, 14.0F, 0.0F);
			costola8.func_78792_a(body5_r1);
			setRotationAngle(body5_r1, 0.0F, 1.5708F, 0.0F);
			body5_r1.field_78804_l.add(new ModelBox(body5_r1, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body5_r1.field_78804_l.add(new ModelBox(body5_r1, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body4_r2 = new ModelRenderer(this);
			body4_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			costola8.func_78792_a(body4_r2);
			setRotationAngle(body4_r2, 0.0F, 1.5708F, 1.5708F);
			body4_r2.field_78804_l.add(new ModelBox(body4_r2, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola9 = new ModelRenderer(this);
			costola9.func_78793_a(-12.25F, 1.8F, 0.25F);
			body2.func_78792_a(costola9);
			setRotationAngle(costola9, 0.0F, -0.0436F, 0.0F);
			body6_r1 = new ModelRenderer(this);
			body6_r1.func_78793_a(19.0F, 14.0F, 0.0F);
			costola9.func_78792_a(body6_r1);
			setRotationAngle(body6_r1, 0.0F, 1.5708F, 0.0F);
			body6_r1.field_78804_l.add(new ModelBox(body6_r1, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body6_r1.field_78804_l.add(new ModelBox(body6_r1, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body5_r2 = new ModelRenderer(this);
			body5_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			costola9.func_78792_a(body5_r2);
			setRotationAngle(body5_r2, 0.0F, 1.5708F, 1.5708F);
			body5_r2.field_78804_l.add(new ModelBox(body5_r2, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola2 = new ModelRenderer(this);
			costola2.func_78793_a(-12.25F, 0.8F, -11.5F);
			body2.func_78792_a(costola2);
			body5_r3 = new ModelRenderer(this);
			body5_r3.func_78793_a(19.0F, 14.0F, 0.0F);
			costola2.func_78792_a(body5_r3);
			setRotationAngle(body5_r3, 0.0F, 1.5708F, 0.0F);
			body5_r3.field_78804_l.add(new ModelBox(body5_r3, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body5_r3.field_78804_l.add(new ModelBox(body5_r3, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body4_r3 = new ModelRenderer(this);
			body4_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			costola2.func_78792_a(body4_r3);
			setRotationAngle(body4_r3, 0.0F, 1.5708F, 1.5708F);
			body4_r3.field_78804_l.add(new ModelBox(body4_r3, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola3 = new ModelRenderer(this);
			costola3.func_78793_a(-12.25F, 0.8F, -13.5F);
			body2.func_78792_a(costola3);
			body6_r2 = new ModelRenderer(this);
			body6_r2.func_78793_a(19.0F, 14.0F, 0.0F);
			costola3.func_78792_a(body6_r2);
			setRotationAngle(body6_r2, 0.0F, 1.5708F, 0.0F);
			body6_r2.field_78804_l.add(new ModelBox(body6_r2, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body6_r2.field_78804_l.add(new ModelBox(body6_r2, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body5_r4 = new ModelRenderer(this);
			body5_r4.func_78793_a(0.0F, 0.0F, 0.0F);
			costola3.func_78792_a(body5_r4);
			setRotationAngle(body5_r4, 0.0F, 1.5708F, 1.5708F);
			body5_r4.field_78804_l.add(new ModelBox(body5_r4, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola4 = new ModelRenderer(this);
			costola4.func_78793_a(12.25F, -0.2F, -14.0F);
			body2.func_78792_a(costola4);
			setRotationAngle(costola4, 0.0F, -3.0543F, 0.0F);
			body7_r1 = new ModelRenderer(this);
			body7_r1.func_78793_a(19.0F, 14.0F, 0.0F);
			costola4.func_78792_a(body7_r1);
			setRotationAngle(body7_r1, 0.0F, 1.5708F, 0.0F);
			body7_r1.field_78804_l.add(new ModelBox(body7_r1, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body7_r1.field_78804_l.add(new ModelBox(body7_r1, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body6_r3 = new ModelRenderer(this);
			body6_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			costola4.func_78792_a(body6_r3);
			setRotationAngle(body6_r3, 0.0F, 1.5708F, 1.5708F);
			body6_r3.field_78804_l.add(new ModelBox(body6_r3, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola5 = new ModelRenderer(this);
			costola5.func_78793_a(12.25F, 1.3F, -12.0F);
			body2.func_78792_a(costola5);
			setRotationAngle(costola5, 0.0F, -3.0543F, 0.0F);
			body8_r1 = new ModelRenderer(this);
			body8_r1.func_78793_a(19.0F, 14.0F, 0.0F);
			costola5.func_78792_a(body8_r1);
			setRotationAngle(body8_r1, 0.0F, 1.5708F, 0.0F);
			body8_r1.field_78804_l.add(new ModelBox(body8_r1, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body8_r1.field_78804_l.add(new ModelBox(body8_r1, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body7_r2 = new ModelRenderer(this);
			body7_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			costola5.func_78792_a(body7_r2);
			setRotationAngle(body7_r2, 0.0F, 1.5708F, 1.5708F);
			body7_r2.field_78804_l.add(new ModelBox(body7_r2, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola6 = new ModelRenderer(this);
			costola6.func_78793_a(12.25F, 0.8F, -10.0F);
			body2.func_78792_a(costola6);
			setRotationAngle(costola6, 0.0F, -3.0543F, 0.0F);
			body9_r1 = new ModelRenderer(this);
			body9_r1.func_78793_a(19.0F, 14.0F, 0.0F);
			costola6.func_78792_a(body9_r1);
			setRotationAngle(body9_r1, 0.0F, 1.5708F, 0.0F);
			body9_r1.field_78804_l.add(new ModelBox(body9_r1, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body9_r1.field_78804_l.add(new ModelBox(body9_r1, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body8_r2 = new ModelRenderer(this);
			body8_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			costola6.func_78792_a(body8_r2);
			setRotationAngle(body8_r2, 0.0F, 1.5708F, 1.5708F);
			body8_r2.field_78804_l.add(new ModelBox(body8_r2, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola10 = new ModelRenderer(this);
			costola10.func_78793_a(12.25F, 0.8F, -3.0F);
			body2.func_78792_a(costola10);
			setRotationAngle(costola10, 0.0F, -3.0543F, 0.0F);
			body10_r1 = new ModelRenderer(this);
			body10_r1.func_78793_a(19.0F, 14.0F, 0.0F);
			costola10.func_78792_a(body10_r1);
			setRotationAngle(body10_r1, 0.0F, 1.5708F, 0.0F);
			body10_r1.field_78804_l.add(new ModelBox(body10_r1, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body10_r1.field_78804_l.add(new ModelBox(body10_r1, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body9_r2 = new ModelRenderer(this);
			body9_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			costola10.func_78792_a(body9_r2);
			setRotationAngle(body9_r2, 0.0F, 1.5708F, 1.5708F);
			body9_r2.field_78804_l.add(new ModelBox(body9_r2, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			costola7 = new ModelRenderer(this);
			costola7.func_78793_a(12.25F, 1.55F, -16.0F);
			body2.func_78792_a(costola7);
			setRotationAngle(costola7, 0.0F, -3.0543F, 0.0F);
			body10_r2 = new ModelRenderer(this);
			body10_r2.func_78793_a(19.0F, 14.0F, 0.0F);
			costola7.func_78792_a(body10_r2);
			setRotationAngle(body10_r2, 0.0F, 1.5708F, 0.0F);
			body10_r2.field_78804_l.add(new ModelBox(body10_r2, 4, 11, -0.5F, -18.6F, -3.5F, 1, 1, 2, 0.1F, false));
			body10_r2.field_78804_l.add(new ModelBox(body10_r2, 4, 11, -0.5F, -13.35F, -3.5F, 1, 1, 2, 0.1F, false));
			body9_r3 = new ModelRenderer(this);
			body9_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			costola7.func_78792_a(body9_r3);
			setRotationAngle(body9_r3, 0.0F, 1.5708F, 1.5708F);
			body9_r3.field_78804_l.add(new ModelBox(body9_r3, 24, 73, -0.5F, -18.6F, -3.5F, 1, 1, 4, 0.1F, false));
			neck = new ModelRenderer(this);
			neck.func_78793_a(0.75F, -1.5F, -21.0F);
			body2.func_78792_a(neck);
			setRotationAngle(neck, -0.0873F, 0.0F, 0.0F);
			neck.field_78804_l.add(new ModelBox(neck, 0, 61, -3.25F, -3.75F, -5.0F, 5, 7, 8, 0.0F, false));
			head = new ModelRenderer(this);
			head.func_78793_a(0.25F, -0.95F, -4.25F);
			neck.func_78792_a(head);
			setRotationAngle(head, 0.0873F, 0.0F, 0.0F);
			head.field_78804_l.add(new ModelBox(head, 35, 0, -4.0F, -3.0F, -8.0F, 6, 4, 8, 0.02F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 5, 1.33F, -2.25F, -5.85F, 1, 1, 0, -0.3F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 4, 1.33F, -2.25F, -7.85F, 1, 1, 0, -0.3F, false));
			head.field_78804_l.add(new ModelBox(head, 49, 4, 1.33F, -3.25F, -6.85F, 1, 1, 0, -0.3F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 2, -4.33F, -3.1F, -6.85F, 1, 1, 0, -0.3F, false));
			head.field_78804_l.add(new ModelBox(head, 51, 4, -4.33F, -2.1F, -7.85F, 1, 1, 0, -0.3F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 4, -4.33F, -2.1F, -5.85F, 1, 1, 0, -0.3F, false));
			head.field_78804_l.add(new ModelBox(head, 50, 4, -4.33F, -3.1F, -4.85F, 1, 1, 0, -0.3F, false));
			head.field_78804_l.add(new ModelBox(head, 72, 0, -3.5F, -2.0F, -14.0F, 5, 3, 6, 0.02F, false));
			head.field_78804_l.add(new ModelBox(head, 45, 19, -3.0F, 0.5F, -13.75F, 4, 1, 6, 0.01F, false));
			// The jaw is a child of the head, so head yaw and pitch also carry the jaw.
			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, 2.0F, -1.0F);
			head.func_78792_a(jaw);
			setRotationAngle(jaw, 0.1309F, 0.0F, 0.0F);
			jaw.field_78804_l.add(new ModelBox(jaw, 28, 47, -4.0F, -2.0F, -7.0F, 6, 1, 5, 0.0F, false));
			jaw.field_78804_l.add(new ModelBox(jaw, 0, 76, -3.5F, -2.0F, -13.0F, 5, 1, 6, 0.0F, false));
			jaw.field_78804_l.add(new ModelBox(jaw, 58, 29, -4.0F, -1.0F, -7.0F, 6, 2, 8, 0.015F, false));
			jaw.field_78804_l.add(new ModelBox(jaw, 72, 39, -3.5F, -1.0F, -13.0F, 5, 1, 6, 0.015F, false));
			// The tail chain runs tail2, tail3, tail4, bone, bone10, with each part placed and
			// turned relative to the one before it.
			tail2 = new ModelRenderer(this);
			tail2.func_78793_a(0.0F, 1.55F, 13.0F);
			body2.func_78792_a(tail2);
			setRotationAngle(tail2, -0.2182F, 0.0F, 0.0F);
			tail2.field_78804_l.add(new ModelBox(tail2, 0, 41, -4.0F, -4.0F, 0.0F, 8, 8, 12, 0.0F, false));
			tail3 = new ModelRenderer(this);
			tail3.func_78793_a(0.0F, 0.0F, 12.0F);
			tail2.func_78792_a(tail3);
			setRotationAngle(tail3, 0.0436F, 0.0F, 0.0F);
			tail3.field_78804_l.add(new ModelBox(tail3, 32, 27, -3.0F, -2.8691F, -1.0029F, 6, 6, 14, 0.0F, false));
			tail3.field_78804_l.add(new ModelBox(tail3, 6, 3, -1.0F, -3.8691F, 9.9971F, 2, 2, 2, 0.0F, false));
			tail3.field_78804_l.add(new ModelBox(tail3, 6, 3, -1.0F, -4.3691F, 6.9971F, 2, 2, 2, 0.0F, false));
			tail3.field_78804_l.add(new ModelBox(tail3, 6, 3, -1.0F, -4.8691F, 3.9971F, 2, 2, 2, 0.0F, false));
			tail3.field_78804_l.add(new ModelBox(tail3, 6, 3, -1.0F, -4.6191F, 0.9971F, 2, 2, 2, 0.0F, false));
			tail3.field_78804_l.add(new ModelBox(tail3, 6, 3, -1.0F, -4.6191F, -6.0029F, 2, 2, 2, 0.0F, false));
			tail4 = new ModelRenderer(this);
			tail4.func_78793_a(0.0F, 0.1309F, 8.9971F);
			tail3.func_78792_a(tail4);
			setRotationAngle(tail4, 0.1309F, 0.0F, 0.0F);
			tail4.field_78804_l.add(new ModelBox(tail4, 92, 110, -2.0F, -1.6947F, -1.0067F, 4, 4, 14, 0.0F, false));
			tail4.field_78804_l.add(new ModelBox(tail4, 0, 0, -1.0F, -3.4447F, 9.4933F, 2, 3, 2, -0.2F, false));
			tail4.field_78804_l.add(new ModelBox(tail4, 0, 0, -1.0F, -3.4447F, 5.4933F, 2, 3, 2, 0.0F, false));
			tail4.field_78804_l.add(new ModelBox(tail4, 0, 5, -1.0F, 1.0553F, 5.4933F, 2, 3, 2, 0.0F, false));
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 12.0F);
			tail4.func_78792_a(bone);
			bone.field_78804_l.add(new ModelBox(bone, 16, 66, -1.5F, -1.1947F, -0.0067F, 3, 3, 10, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 25, -0.5F, -2.4447F, 7.7433F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 25, -0.5F, 1.0553F, 7.7433F, 1, 2, 1, 0.0F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 25, -0.5F, 1.0553F, 4.7433F, 1, 2, 1, 0.05F, false));
			bone.field_78804_l.add(new ModelBox(bone, 6, 25, -0.5F, 1.0553F, 1.7433F, 1, 2, 1, 0.1F, false));
			bone.field_78804_l.add(new ModelBox(bone, 10, 25, -0.5F, -2.4447F, 1.7433F, 1, 2, 1, 0.1F, false));
			bone10 = new ModelRenderer(this);
			bone10.func_78793_a(0.5F, -0.5F, -0.1F);
			bone.func_78792_a(bone10);
			bone10.field_78804_l.add(new ModelBox(bone10, 78, 75, -1.5F, -0.1947F, 9.9933F, 2, 2, 6, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 3, 28, -1.0F, 1.8053F, 12.9933F, 1, 1, 1, 0.0F, false));
			bone10.field_78804_l.add(new ModelBox(bone10, 0, 27, -1.0F, -1.1947F, 10.9933F, 1, 1, 1, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only all is rendered; every other part is drawn through the child links built in the
			// constructor.
			all.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// walk and walkOpp are half a cycle apart, and since cos(x+π) = -cos x, walkOpp equals
			// -walk. For limbSwing 0 and limbSwingAmount 1, walk is 0.65, so leg gets 1.7447, leg2
			// 0.4447, leg3 -2.1004 and leg4 -1.3854; the rear legs swing at 55% of the front.
			float walk = MathHelper.func_76134_b(limbSwing * 0.55f) * 0.65f * limbSwingAmount;
			float walkOpp = MathHelper.func_76134_b(limbSwing * 0.55f + (float) Math.PI) * 0.65f * limbSwingAmount;

			leg.field_78795_f = 1.0947F + walk;
			leg2.field_78795_f = 1.0947F + walkOpp;
			leg3.field_78795_f = -1.7429F + walkOpp * 0.55f;
			leg4.field_78795_f = -1.7429F + walk * 0.55f;

			// The jaw opens and closes by up to 0.09 around its rest angle of 0.1309 as ageInTicks
			// advances.
			float breath = MathHelper.func_76126_a(ageInTicks * 0.085f) * 0.09f;
			jaw.field_78795_f = 0.1309F + breath;
			// 0.017453292 converts degrees to radians; the head follows 45% of the look yaw and
			// 35% of the look pitch.
			head.field_78796_g = netHeadYaw * 0.017453292f * 0.45f;
			head.field_78795_f = 0.0873F + headPitch * 0.017453292f * 0.35f;

			// tail3 and tail4 are children, so their angles add up: at a peak sway of 0.12, the
			// tip is turned 0.12 + 0.084 + 0.048 = 0.252 radians.
			float sway = MathHelper.func_76126_a(ageInTicks * 0.07f) * 0.12f;
			tail2.field_78796_g = sway;
			tail3.field_78796_g = sway * 0.7f;
			tail4.field_78796_g = sway * 0.4f;

			// While ATTACKING is set, fixed values replace the breathing jaw angle and the look
			// pitch, while the head yaw keeps following the look direction.
			if (entity instanceof EntityCustom && ((EntityCustom) entity).isAttackAnimating()) {
				jaw.field_78795_f = 0.73090005F;
				head.field_78795_f = -0.1927F;
			}
		}
	}
}
