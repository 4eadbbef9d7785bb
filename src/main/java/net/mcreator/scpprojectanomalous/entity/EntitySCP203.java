/*
 * Defines a hostile mob and its client-side rendering, and registers both with the mod's element
 * system. By day the mob wanders until something living touches it or it takes damage. That
 * triggers a 700-tick scream that roots it in place, repeats a sound and drains health from nearby
 * living things, with the damage falling off by distance. At night the server side switches it to
 * a smaller, motionless "night off" state that ignores damage. The renderer reads the same synced
 * flag to swap between an animated standing model and a static slumped model with its own texture.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.HashMap;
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
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Mod element that ties the entity, its renderer and its two models together; ENTITYID is both the
 * element number passed to super and the numeric id in the registry entry.
 */
@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP203 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 203;

	public EntitySCP203(ElementsScpProjectAnomalousMod instance) {
		super(instance, 203);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier lambda, so the builder runs only when the element
		// system asks for entries, not when this element is constructed.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_203"), ENTITYID).name("scp_203").tracker(64, 3, true).egg(4868682, 9139029)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer is supplied as a factory taking the render manager, so one RenderSCP203 is
		// built per manager rather than here.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderSCP203(renderManager));
	}

	/**
	 * Chooses model, shadow value and texture per draw from the entity's NIGHT_OFF flag, and adds
	 * an extra eye pass in the daytime state.
	 */
	@SideOnly(Side.CLIENT)
	public static class RenderSCP203 extends RenderLiving<EntityCustom> {
		/**
		 * Both model instances are created once per renderer and reused; only the reference
		 * assigned before each draw changes.
		 */
		private final Modeltorturedironsoul modelOn = new Modeltorturedironsoul();
		private final Modeltorturedironsoul_off modelOff = new Modeltorturedironsoul_off();

		/**
		 * TEX_ON and TEX_OFF cover the whole body in each state; TEX_EYES is drawn only by
		 * LayerEyes over the standing model.
		 */
		private static final ResourceLocation TEX_ON = new ResourceLocation("scp_project_anomalous:textures/scp203.png");
		private static final ResourceLocation TEX_OFF = new ResourceLocation("scp_project_anomalous:textures/scp203off.png");
		private static final ResourceLocation TEX_EYES = new ResourceLocation("scp_project_anomalous:textures/scp203_e.png");

		public RenderSCP203(RenderManager renderManager) {
			// The model passed here is a placeholder, because func_76986_a overwrites
			// field_77045_g on every call before the parent draws anything.
			super(renderManager, new Modeltorturedironsoul(), 0.5f);
			this.func_177094_a(new LayerEyes());
		}

		@Override
		public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
			// The state is re-read on every draw, so a change of the synced flag takes effect on
			// the next frame with no extra bookkeeping; the slumped pose gets 0.70 against 0.5
			// standing.
			if (entity.isNightOff()) {
				this.field_77045_g = modelOff;
				this.field_76989_e = 0.70f;
			} else {
				this.field_77045_g = modelOn;
				this.field_76989_e = 0.5f;
			}
			super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
		}

		/**
		 * Has to agree with the model choice above: TEX_OFF is paired with modelOff and TEX_ON
		 * with modelOn, for the same isNightOff value.
		 */
		@Override
		protected ResourceLocation func_110775_a(EntityCustom entity) {
			return entity.isNightOff() ? TEX_OFF : TEX_ON;
		}

		/**
		 * Second pass that redraws the current model with the eye texture, blended additively, at
		 * a fixed lightmap value instead of the entity's own.
		 */
		private class LayerEyes implements LayerRenderer<EntityCustom> {
			@Override
			public void func_177141_a(EntityCustom entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
					float netHeadYaw, float headPitch, float scale) {

				// 关键：night_off 时整个UV用一张贴图，不再画眼睛层
				if (entity.isNightOff() || entity.func_82150_aj())
					return;

				// The texture is bound before the state changes so the redraw below samples the
				// eye texture rather than the body texture.
				RenderSCP203.this.func_110776_a(TEX_EYES);
				GlStateManager.func_179147_l();
				GlStateManager.func_179118_c();
				// ONE, ONE blending adds the eye colours onto what is already drawn, so black
				// areas of the eye texture leave the body unchanged.
				GlStateManager.func_187401_a(GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ONE);
				GlStateManager.func_179140_f();
				GlStateManager.func_179132_a(true);

				// The packed value is split into its low 16 bits (i % 65536) and high 16 bits (i /
				// 65536) for the two lightmap coordinates.
				int i = 61680;
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, i % 65536, i / 65536);
				GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

				RenderSCP203.this.func_177087_b().func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

				// Restores the lightmap from the entity's own packed value, split the same way, so
				// later draws are not lit with the fixed value set above.
				i = entity.func_70070_b();
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, i % 65536, i / 65536);
				GlStateManager.func_179145_e();
				GlStateManager.func_179084_k();
				GlStateManager.func_179141_d();
			}

			/**
			 * Constant false for this layer.
			 */
			@Override
			public boolean func_177142_b() {
				return false;
			}
		}
	}

	/**
	 * Server logic runs in func_70636_d and keeps four pieces of state in step. NIGHT_OFF and
	 * SCREAMING are synced flags; screamTicks counts calls during a scream; frozenByTouch keeps
	 * the mob rooted after a touch or scream; dmgAcc holds partial damage per target. All are
	 * cleared or reset together by startScream, stopScream and the night switch.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * Both flags live in the data manager rather than plain fields, so the renderer's
		 * isNightOff calls read the value the server set.
		 */
		private static final DataParameter<Boolean> NIGHT_OFF = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		private static final DataParameter<Boolean> SCREAMING = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);

		/**
		 * 560 + 140 = 700 calls; at 10 calls per sound this gives 70 repeats after the one played
		 * by startScream.
		 */
		private static final int SCREAM_DURATION = 560 + 140;
		private int screamTicks = 0;
		/**
		 * Set when a scream starts and kept after it ends; only the switch to night clears it, so
		 * a mob that screamed stays rooted until nightfall.
		 */
		private boolean frozenByTouch = false;

		/**
		 * Used both as the half-size of the search cube and as the Euclidean cutoff, so corners of
		 * the cube beyond 48 are filtered out per target.
		 */
		private static final double SCREAM_RANGE = 48.0D;

		/**
		 * Keyed by target UUID; entries survive a target leaving range and are dropped only by the
		 * clears on start, stop and scream end.
		 */
		private final Map<UUID, Float> dmgAcc = new HashMap<>();

		/**
		 * Uses the standing dimensions (0.7, 2.4), which applySizeForState restores by day.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.7F, 2.4F);

			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		/**
		 * Registers both flags with FALSE defaults; this must run before any isNightOff or
		 * isScreaming read.
		 */
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			field_70180_af.func_187214_a(NIGHT_OFF, Boolean.FALSE);
			field_70180_af.func_187214_a(SCREAMING, Boolean.FALSE);
		}

		public boolean isNightOff() {
			return (boolean) field_70180_af.func_187225_a(NIGHT_OFF);
		}

		public void setNightOff(boolean v) {
			field_70180_af.func_187227_b(NIGHT_OFF, v);
		}

		public boolean isScreaming() {
			return (boolean) field_70180_af.func_187225_a(SCREAMING);
		}

		public void setScreaming(boolean v) {
			field_70180_af.func_187227_b(SCREAMING, v);
		}

		/**
		 * Stores the synced flags plus the two plain fields, so a reloaded mob resumes mid-scream
		 * or still frozen.
		 */
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			compound.func_74757_a("NightOff", this.isNightOff());
			compound.func_74757_a("Screaming", this.isScreaming());
			compound.func_74768_a("ScreamTicks", this.screamTicks);
			compound.func_74757_a("FrozenByTouch", this.frozenByTouch);
		}

		/**
		 * applySizeForState must run after NightOff is restored, otherwise a mob saved at night
		 * would reload with the standing dimensions.
		 */
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			this.setNightOff(compound.func_74767_n("NightOff"));
			this.setScreaming(compound.func_74767_n("Screaming"));
			this.screamTicks = compound.func_74762_e("ScreamTicks");
			this.frozenByTouch = compound.func_74767_n("FrozenByTouch");

			applySizeForState();
		}

		/**
		 * Picks (1.0, 0.85) while night-off and (0.7, 2.4) otherwise; called on every state change
		 * and on load so the dimensions never lag the flag.
		 */
		private void applySizeForState() {
			if (this.isNightOff()) {
				this.func_70105_a(1.0F, 0.85F);
			} else {
				this.func_70105_a(0.7F, 2.4F);
			}
		}

		/**
		 * Only swimming, wandering at 0.35 and idle looking are added at priorities 0 to 2; no
		 * target or attack task is added, so all harm comes from the scream.
		 */
		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.35D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
		}

		/**
		 * State machine, driven on one side only. At night it freezes and returns early; by day it
		 * leaves night-off, applies the touch/scream freeze, then advances the scream timer and
		 * damage. Order matters: the night branch returns before any scream code, so a scream
		 * cannot run at night.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// The early return limits every state change below to the side where this flag is
			// false; the other side only sees the synced flags.
			if (this.field_70170_p.field_72995_K)
				return;

			// Time of day is folded into one 24000 cycle. For example 37000 gives 13000, which
			// counts as night, while 23000 is already day again.
			long t = this.field_70170_p.func_72820_D() % 24000L;
			boolean night = (t >= 13000L && t < 23000L);

			// The switch-over work runs once, on the first night call; the freeze below is then
			// re-applied on every call so nothing builds up speed.
			if (night) {
				if (!this.isNightOff()) {
					this.setNightOff(true);
					stopScream();
					// Night is the only place frozenByTouch is cleared, so the next day starts
					// unfrozen.
					this.frozenByTouch = false;
					applySizeForState();
				}

				// 夜里：完全冻结
				this.field_70159_w = 0.0D;
				// The vertical field is zeroed at night too, unlike the daytime freeze, which
				// keeps it while field_70122_E is false.
				this.field_70181_x = 0.0D;
				this.field_70179_y = 0.0D;
				this.field_70699_by.func_75499_g();
				this.func_94061_f(true);
				return;
			}

			// 白天：night_off 被关掉并恢复尺寸
			if (this.isNightOff()) {
				// Runs once at the first daytime call: restores the standing dimensions and clears
				// the flag that is set true at night.
				this.setNightOff(false);
				applySizeForState();
				this.func_94061_f(false);
			}

			// 尖叫或贴近后：冻结移动，避免飞走
			if (this.isScreaming() || this.frozenByTouch) {
				this.field_70159_w = 0.0D;
				// The vertical field is kept while field_70122_E is false and zeroed only when it
				// is true; the two horizontal fields are always zeroed.
				this.field_70181_x = this.field_70122_E ? 0.0D : this.field_70181_x;
				this.field_70179_y = 0.0D;
				this.field_70699_by.func_75499_g();
				this.func_94061_f(true);
			} else {
				this.func_94061_f(false);
			}

			// 尖叫阶段 tick：每 10 tick 播放一次，并持续 distance damage
			if (this.isScreaming()) {
				// Incremented before the checks, so the first repeat sound comes on the 10th call
				// and the end check first passes on the 700th.
				screamTicks++;

				if (screamTicks % 10 == 0) {
					playScreamSound();
				}

				tickDistanceDamage();

				// frozenByTouch is set after stopScream because stopScream leaves it alone; the
				// mob stays rooted after the scream ends.
				if (screamTicks >= SCREAM_DURATION) {
					stopScream();
					this.frozenByTouch = true; // 尖叫结束后：保持冻结
					dmgAcc.clear();
				}
			}
		}

		/**
		 * Piecewise linear falloff that is continuous at 40. At 20 it gives 4 − 3.6666667 × 0.5 ≈
		 * 2.17; at 40, 4 − 3.6666667 = 0.333; at 44, (48 − 44) / 8 × (4/12) ≈ 0.167; at 48 or
		 * more, 0.
		 */
		private float damagePerSecond(float dist) {
				if(dist >= SCREAM_RANGE) return 0.0F;
				// 0 格 4.0 DPS，到 40 格线性降到约 0.33
				if(dist <= 0.0F) return 4.0F;
				// The zero branch above also catches negative input, so this line only sees
				// distances above 0.
				if(dist <= 40.0F) return 4.0F + (-3.6666667F * (dist / 40.0F));
				// 40~48 格线性降到 0
				return (float)(((SCREAM_RANGE - dist) / 8.0)) * (4.0F / 12.0F);
		}

		// 尖叫时：按距离持续掉血（对活体 + 实体玩家都生效，创造和旁观除外）
		private void tickDistanceDamage() {
				// The cube query is a coarse pass; the exact distance check per entity follows.
				// Each call spreads one second of damage over 20 calls via dps / 20.
				List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class,
								new AxisAlignedBB(this.field_70165_t - SCREAM_RANGE, this.field_70163_u - SCREAM_RANGE, this.field_70161_v - SCREAM_RANGE,
												this.field_70165_t + SCREAM_RANGE, this.field_70163_u + SCREAM_RANGE, this.field_70161_v + SCREAM_RANGE));
				for(EntityLivingBase e : list) {
						if(e == this)
								continue;
						// The distance is taken from each target to this mob, and that same value
						// drives both the damage rate and the effect tier.
						float dist = e.func_70032_d(this);
						if(dist > SCREAM_RANGE)
								continue;
						if(e instanceof EntityPlayer) {
								EntityPlayer p = (EntityPlayer) e;
								if(p.func_184812_l_() || p.func_175149_v())
										continue;
						}
						// A zero rate is skipped here before the map is touched, so out-of-range
						// targets get no entry.
						float dps = damagePerSecond(dist);
						if(dps <= 0.0F)
								continue;
						UUID id = e.func_110124_au();
						float acc = dmgAcc.containsKey(id) ? dmgAcc.get(id) : 0.0F;
						// Example at distance 0: 4 / 20 = 0.2 per call, so 0.2, 0.4, then about
						// 0.6, which applies 0.6 and resets to 0. At 40 the rate is about 0.0167
						// per call, so a hit lands roughly every 30 calls.
						acc += dps / 20.0F;
						// 累积到 >= 0.5 才真正扣血，避免掉血超快（近身一下就死）
						if(acc >= 0.5F) {
								// The whole accumulated amount is applied, not just 0.5, so any
								// overshoot is dealt rather than carried over.
								float apply = acc;
								acc = 0.0F;
								e.field_70172_ad = 0; // clear the hurt window, so every lump lands
								e.func_70097_a(DamageSource.field_76376_m, apply);
						}
						dmgAcc.put(id, acc);
						// Effects are refreshed every call, whether or not damage landed, so they
						// keep renewing while the scream lasts.
						applyDistanceEffects(e, dist);
				}
		}

		/**
		 * Four distance tiers with boundaries 12, 24 and 36: the closer tiers add more effect
		 * types at higher amplifiers, and the outermost applies a single effect for 30 ticks. With
		 * 40-tick durations re-applied every call, effects persist until a target leaves range or
		 * the scream ends.
		 */
		private void applyDistanceEffects(EntityLivingBase e, float dist) {
				// 按距离分级施加效果，越近越强
				if(dist <= 12.0F) {
						e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 3, false, true)); // 缓慢
						e.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 2, false, true)); // 虚弱
						e.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 60, 0, false, true)); // 反胃
						e.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 40, 1, false, true)); // 挖掘疲劳
				} else if(dist <= 24.0F) {
						e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 2, false, true));
						e.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 1, false, true));
						e.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 40, 0, false, true));
				} else if(dist <= 36.0F) {
						e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 1, false, true));
						e.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 40, 0, false, true));
				} else {
						e.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 30, 0, false, true));
				}
		}

		/**
		 * Both this hook and func_70108_f pass the other entity to tryStartScream after the
		 * parent's handling runs, so either path can start a scream.
		 */
		@Override
		protected void func_82167_n(Entity entityIn) {
			super.func_82167_n(entityIn);
			tryStartScream(entityIn);
		}

		@Override
		public void func_70108_f(Entity entityIn) {
			super.func_70108_f(entityIn);
			tryStartScream(entityIn);
		}

		/**
		 * Guards run in order: wrong side, night-off, already screaming, and a non-living entity
		 * all return early. frozenByTouch is not checked, so a rooted mob can be made to scream
		 * again.
		 */
		private void tryStartScream(Entity entityIn) {
			if (this.field_70170_p.field_72995_K)
				return;
			if (this.isNightOff())
				return;
			if (this.isScreaming())
				return;

			// 只有被活体碰撞才触发
			if (!(entityIn instanceof EntityLivingBase))
				return;

			startScream();
		}

		/**
		 * Resets the timer and damage map so a new scream always starts from zero, roots the mob
		 * at once, and plays the first sound immediately rather than waiting 10 calls.
		 */
		private void startScream() {
				this.setScreaming(true);
				this.screamTicks = 0;
				this.frozenByTouch = true;
				dmgAcc.clear();

				// 接触即冻结：尖叫期间尽量挂着不动，避免飞走
				this.field_70699_by.func_75499_g();
				this.func_94061_f(true);
				this.field_70159_w = 0.0D;
				this.field_70179_y = 0.0D;

				playScreamSound();
		}

		/**
		 * Leaves frozenByTouch alone; the callers decide whether the mob stays rooted, and the
		 * night switch clears it separately.
		 */
		private void stopScream() {
				this.setScreaming(false);
				this.screamTicks = 0;
				dmgAcc.clear();
		}

		/**
		 * Played at the mob's position in the MASTER category at volume 3.5 and pitch 1.55.
		 */
		private void playScreamSound() {
			SoundEvent sound = SoundEvents.field_187512_aB;
			this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70165_t, this.field_70163_u, this.field_70161_v, sound, SoundCategory.MASTER, 3.5F, 1.55F);
		}

		/**
		 * Damage is rejected outright at night; by day the first hit starts a scream and the
		 * damage still goes through via super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (this.isNightOff())
				return false;
			// Skipped while already screaming, so repeated hits do not reset screamTicks or
			// dmgAcc.
			if (!this.field_70170_p.field_72995_K && !this.isScreaming())
				startScream();
			return super.func_70097_a(source, amount);
		}

		/**
		 * False in any of the three states that root the mob; true only when it is free to wander.
		 */
		@Override
		public boolean func_70104_M() {
			return !this.isNightOff() && !this.isScreaming() && !this.frozenByTouch;
		}

		/**
		 * Constant false, paired with the constructor's func_110163_bv call.
		 */
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return SoundEvents.field_187602_cF;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187599_cE;
		}

		@Override
		protected float func_70599_aP() {
			return 0.8f;
		}

		/**
		 * Four base attribute values set after the parent's version runs; 500 and 0.32 are the
		 * largest, and one is set to 0.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
		}
	}

	/**
	 * Standing model on a 64 × 44 texture. Head, Body and both arms hang under Waist, while each
	 * leg is its own root with one overlay child. The side pieces rotated a quarter turn (1.5708
	 * radians) are fixed decorations that func_78087_a never moves.
	 */
	public static class Modeltorturedironsoul extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;

		private final ModelRenderer RightArmLayer_r1;
		private final ModelRenderer Body;

		private final ModelRenderer Right_Arm_Layer_r2;
		private final ModelRenderer Right_Arm_Layer_r3;
		private final ModelRenderer Right_Arm_Layer_r4;

		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer RightLegLayer_r1;

		private final ModelRenderer LeftLeg;
		private final ModelRenderer LeftLegLayer_r1;

		public Modeltorturedironsoul() {
			field_78090_t = 64;
			field_78089_u = 44;

			// Waist has no boxes of its own; it only positions its children, so moving it moves
			// head, body and arms together.
			Waist = new ModelRenderer(this);
			Waist.func_78793_a(0.0F, 2.0F, 0.0F);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			setRotationAngle(Head, 0.0261F, 0.0F, -0.0023F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			// Attached to Head, so this piece follows the head's yaw and pitch set in
			// func_78087_a.
			RightArmLayer_r1 = new ModelRenderer(this);
			RightArmLayer_r1.func_78793_a(7.0F, -4.5F, 20.25F);
			Head.func_78792_a(RightArmLayer_r1);
			setRotationAngle(RightArmLayer_r1, 1.5708F, 0.0F, 0.0F);
			RightArmLayer_r1.field_78804_l.add(new ModelBox(RightArmLayer_r1, 48, 32, -8.0F, -20.0F, -2.0F, 3, 8, 4, 0.25F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 16, 11, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 15, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

			Right_Arm_Layer_r2 = new ModelRenderer(this);
			Right_Arm_Layer_r2.func_78793_a(7.0F, 10.5F, 22.25F);
			Body.func_78792_a(Right_Arm_Layer_r2);
			setRotationAngle(Right_Arm_Layer_r2, 1.5708F, 0.0F, 0.0F);
			Right_Arm_Layer_r2.field_78804_l.add(new ModelBox(Right_Arm_Layer_r2, 48, 32, -8.0F, -20.0F, -2.0F, 3, 8, 4, 0.25F, false));

			Right_Arm_Layer_r3 = new ModelRenderer(this);
			Right_Arm_Layer_r3.func_78793_a(7.0F, 6.5F, 22.25F);
			Body.func_78792_a(Right_Arm_Layer_r3);
			setRotationAngle(Right_Arm_Layer_r3, 1.5708F, 0.0F, 0.0F);
			Right_Arm_Layer_r3.field_78804_l.add(new ModelBox(Right_Arm_Layer_r3, 48, 32, -8.0F, -20.0F, -2.0F, 3, 8, 4, 0.25F, false));

			Right_Arm_Layer_r4 = new ModelRenderer(this);
			Right_Arm_Layer_r4.func_78793_a(7.0F, 1.5F, 21.25F);
			Body.func_78792_a(Right_Arm_Layer_r4);
			setRotationAngle(Right_Arm_Layer_r4, 1.5708F, 0.0F, 0.0F);
			Right_Arm_Layer_r4.field_78804_l.add(new ModelBox(Right_Arm_Layer_r4, 48, 32, -8.0F, -20.0F, -2.0F, 3, 8, 4, 0.25F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, 10.0F, -2.0F, 4, 12, 4, 0.25F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 49, 32, -3.0F, 22.5F, -2.0F, 3, 8, 4, 0.25F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			setRotationAngle(LeftArm, 0.0349F, 0.0F, 0.0F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 41, 16, -1.0F, 10.0F, -2.0F, 4, 12, 4, 0.25F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 48, 32, 0.0F, 22.5F, -1.25F, 3, 8, 4, 0.25F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			setRotationAngle(RightLeg, -0.0262F, 0.0F, 0.0349F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, -10.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLegLayer_r1 = new ModelRenderer(this);
			RightLegLayer_r1.func_78793_a(2.15F, 12.0F, 0.0F);
			RightLeg.func_78792_a(RightLegLayer_r1);
			setRotationAngle(RightLegLayer_r1, 0.0F, 0.0F, -0.0436F);
			RightLegLayer_r1.field_78804_l.add(new ModelBox(RightLegLayer_r1, 0, 16, -3.9F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			setRotationAngle(LeftLeg, 0.0F, 0.0F, -0.0349F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 16, -2.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLegLayer_r1 = new ModelRenderer(this);
			LeftLegLayer_r1.func_78793_a(-2.15F, 12.0F, 0.0F);
			LeftLeg.func_78792_a(LeftLegLayer_r1);
			setRotationAngle(LeftLegLayer_r1, 0.0F, 0.0F, 0.0436F);
			LeftLegLayer_r1.field_78804_l.add(new ModelBox(LeftLegLayer_r1, 0, 16, -0.1F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false));
		}

		/**
		 * Only the three roots are drawn; children attached with func_78792_a come along through
		 * their parents, so a new part must be attached to one of these or added here.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Waist.func_78785_a(f5);
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Sets rotations every frame from movement and look inputs, replacing the rest angles set
		 * in the constructor for the parts it touches.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
				Entity entityIn) {
			// 0.017453292519943295 is π/180, turning the degree inputs into radians. Pitch keeps
			// the constructor's 0.0261 rest tilt added back.
			Head.field_78796_g = netHeadYaw * 0.017453292519943295F;
			Head.field_78795_f = 0.0261F + headPitch * 0.017453292519943295F;

			// The π phase offset puts the right arm opposite the left arm. Because RightLeg has no
			// offset and LeftLeg has one, each arm swings with the opposite leg; the amplitude
			// scales with limbSwingAmount, so it is 0 when standing still.
			RightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.2F * limbSwingAmount;
			LeftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.2F * limbSwingAmount;

			// RightLeg keeps its −0.0262 rest offset; the left leg and both arms get their x
			// rotation replaced outright.
			RightLeg.field_78795_f = -0.0262F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
		}
	}

	/**
	 * Slumped model used while night-off. It has the same parts and texture layout as the standing
	 * model, but Waist is lowered and the limbs are given fixed angles. With no func_78087_a
	 * override the pose never animates, which matches the mob being frozen in that state.
	 */
	public static class Modeltorturedironsoul_off extends ModelBase {
		private final ModelRenderer Waist;
		private final ModelRenderer Head;

		private final ModelRenderer RightArmLayer_r1;
		private final ModelRenderer Body;

		private final ModelRenderer Right_Arm_Layer_r2;
		private final ModelRenderer Right_Arm_Layer_r3;
		private final ModelRenderer Right_Arm_Layer_r4;

		private final ModelRenderer RightArm;
		private final ModelRenderer LeftArm;
		private final ModelRenderer RightLeg;
		private final ModelRenderer RightLegLayer_r1;

		private final ModelRenderer LeftLeg;
		private final ModelRenderer LeftLegLayer_r1;

		public Modeltorturedironsoul_off() {
			field_78090_t = 64;
			field_78089_u = 44;

			Waist = new ModelRenderer(this);
			// Waist sits at 18 instead of 2, which lowers head, body and arms by 16 units to fit
			// the shorter 0.85 height used at night.
			Waist.func_78793_a(0.0F, 18.0F, 0.0F);

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Head);
			setRotationAngle(Head, 1.1169F, 0.0F, -0.0023F);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			RightArmLayer_r1 = new ModelRenderer(this);
			RightArmLayer_r1.func_78793_a(7.0F, -4.5F, 20.25F);
			Head.func_78792_a(RightArmLayer_r1);
			setRotationAngle(RightArmLayer_r1, 1.5708F, 0.0F, 0.0F);
			RightArmLayer_r1.field_78804_l.add(new ModelBox(RightArmLayer_r1, 48, 32, -8.0F, -20.0F, -2.0F, 3, 8, 4, 0.25F, false));

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -12.0F, 0.0F);
			Waist.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 16, 11, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 16, 15, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.25F, false));

			Right_Arm_Layer_r2 = new ModelRenderer(this);
			Right_Arm_Layer_r2.func_78793_a(7.0F, 10.5F, 22.25F);
			Body.func_78792_a(Right_Arm_Layer_r2);
			setRotationAngle(Right_Arm_Layer_r2, 1.5708F, 0.0F, 0.0F);
			Right_Arm_Layer_r2.field_78804_l.add(new ModelBox(Right_Arm_Layer_r2, 48, 32, -8.0F, -20.0F, -2.0F, 3, 8, 4, 0.25F, false));

			Right_Arm_Layer_r3 = new ModelRenderer(this);
			Right_Arm_Layer_r3.func_78793_a(7.0F, 6.5F, 22.25F);
			Body.func_78792_a(Right_Arm_Layer_r3);
			setRotationAngle(Right_Arm_Layer_r3, 1.5708F, 0.0F, 0.0F);
			Right_Arm_Layer_r3.field_78804_l.add(new ModelBox(Right_Arm_Layer_r3, 48, 32, -8.0F, -20.0F, -2.0F, 3, 8, 4, 0.25F, false));

			Right_Arm_Layer_r4 = new ModelRenderer(this);
			Right_Arm_Layer_r4.func_78793_a(7.0F, 1.5F, 21.25F);
			Body.func_78792_a(Right_Arm_Layer_r4);
			setRotationAngle(Right_Arm_Layer_r4, 1.5708F, 0.0F, 0.0F);
			Right_Arm_Layer_r4.field_78804_l.add(new ModelBox(Right_Arm_Layer_r4, 48, 32, -8.0F, -20.0F, -2.0F, 3, 8, 4, 0.25F, false));

			RightArm = new ModelRenderer(this);
			RightArm.func_78793_a(-5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(RightArm);
			setRotationAngle(RightArm, -0.8555F, 0.1996F, 0.1706F);
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 40, 16, -3.0F, 10.0F, -2.0F, 4, 12, 4, 0.25F, false));
			RightArm.field_78804_l.add(new ModelBox(RightArm, 49, 32, -3.0F, 22.5F, -2.0F, 3, 8, 4, 0.25F, false));

			LeftArm = new ModelRenderer(this);
			LeftArm.func_78793_a(5.0F, -10.0F, 0.0F);
			Waist.func_78792_a(LeftArm);
			setRotationAngle(LeftArm, 0.0213F, 0.0277F, -0.916F);
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 32, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 41, 16, -1.0F, 10.0F, -2.0F, 4, 12, 4, 0.25F, false));
			LeftArm.field_78804_l.add(new ModelBox(LeftArm, 48, 32, 0.0F, 22.5F, -1.25F, 3, 8, 4, 0.25F, false));

			RightLeg = new ModelRenderer(this);
			RightLeg.func_78793_a(-1.9F, 22.0F, -8.0F);
			setRotationAngle(RightLeg, -1.3352F, 0.0F, 0.0349F);
			RightLeg.field_78804_l.add(new ModelBox(RightLeg, 0, 16, -2.0F, -10.0F, -2.0F, 4, 12, 4, 0.0F, false));

			RightLegLayer_r1 = new ModelRenderer(this);
			RightLegLayer_r1.func_78793_a(2.15F, 12.0F, 0.0F);
			RightLeg.func_78792_a(RightLegLayer_r1);
			setRotationAngle(RightLegLayer_r1, 0.0F, 0.0F, -0.0436F);
			RightLegLayer_r1.field_78804_l.add(new ModelBox(RightLegLayer_r1, 0, 16, -3.9F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false));

			LeftLeg = new ModelRenderer(this);
			LeftLeg.func_78793_a(6.9F, 23.0F, -10.0F);
			setRotationAngle(LeftLeg, -1.1699F, -0.3338F, -0.381F);
			LeftLeg.field_78804_l.add(new ModelBox(LeftLeg, 16, 16, -2.0F, -12.0F, -2.0F, 4, 12, 4, 0.0F, false));

			LeftLegLayer_r1 = new ModelRenderer(this);
			LeftLegLayer_r1.func_78793_a(-2.15F, 8.0F, -3.0F);
			LeftLeg.func_78792_a(LeftLegLayer_r1);
			setRotationAngle(LeftLegLayer_r1, -0.3491F, 0.0F, 0.0436F);
			LeftLegLayer_r1.field_78804_l.add(new ModelBox(LeftLegLayer_r1, 0, 16, -0.1F, -12.0F, -2.0F, 4, 12, 4, 0.25F, false));
		}

		/**
		 * Draws the same three roots as the standing model, so attached children are drawn through
		 * Waist and the legs.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Waist.func_78785_a(f5);
			RightLeg.func_78785_a(f5);
			LeftLeg.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
