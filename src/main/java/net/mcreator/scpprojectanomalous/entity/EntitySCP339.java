/*
 * Registers a floating tentacled mob, gives it a client renderer and model, and drives its
 * behaviour from a single hostility counter. Player activity near the entity and any damage it
 * takes raise hostileTicks, and the counter counts down on each server tick. The server copies
 * "counter above zero" into the HOSTILE data parameter. The client reads that flag to pick the
 * render scale and the speed and size of the tentacle swing. While hostile, the server side grabs
 * moving living entities it can see, slows and damages them on a shared cooldown, and keeps
 * pulling the one it latched last toward itself.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP339 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 173;
	public static final int ENTITYID_RANGED = 174;

	public EntitySCP339(ElementsScpProjectAnomalousMod instance) {
		super(instance, 200);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_339"), ENTITYID).name("scp_339").tracker(64, 3, true)
				.egg(9132587, 6045747).build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The anonymous renderer pairs ModelSCP339 with one fixed texture. Its scaling hook makes
		// the drawn size follow the hostility flag rather than any stored size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelSCP339(), 0.4f) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("scp_project_anomalous:textures/scp339.png");
					}

					@Override
					protected void func_77041_b(EntityCustom entity, float partialTickTime) {
						// Scale is uniform on all three axes, so a hostile entity draws 1.35 /
						// 0.85 ≈ 1.59 times as large as a calm one.
						float scale = entity.isHostile() ? 1.35f : 0.85f;
						GlStateManager.func_179152_a(scale, scale, scale);
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Carries the hostile state through Minecraft's entity data manager. It is written only at
		 * 196 and read by isHostile when field_72995_K is true.
		 */
		private static final DataParameter<Boolean> HOSTILE = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		/**
		 * Remaining hostile time in ticks. onHeardNoise only ever raises it and each server tick
		 * lowers it by one, so hostility ends on its own unless fresh noise or damage arrives.
		 */
		private int hostileTicks = 0;
		/**
		 * Shared across all grabbed entities, so at most one 4-point hit lands per cooldown
		 * window, whatever the number of targets.
		 */
		private int grabCooldown = 0;
		/**
		 * Persists across ticks. It is cleared only when hostility ends or the target stops
		 * qualifying at 222.
		 */
		private EntityLivingBase latched;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.7f, 0.7f);
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_110163_bv();
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Gives HOSTILE the value false, so isHostile reads false on the side that uses the
			// flag until 196 first writes it.
			this.field_70180_af.func_187214_a(HOSTILE, false);
		}

		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@javax.annotation.Nullable
		@Override
		public SoundEvent func_184639_G() {
			return null;
		}

		@javax.annotation.Nullable
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return null;
		}

		@javax.annotation.Nullable
		@Override
		public SoundEvent func_184615_bR() {
			return null;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected float func_70599_aP() {
			return 0;
		}

		@Override
		public boolean func_70601_bi() {
			return false;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6);
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24);
		}

		/**
		 * Two sources of truth: with field_72995_K set it trusts the synced flag, otherwise the
		 * live counter. The renderer and model both rely on this method.
		 */
		public boolean isHostile() {
			if (this.field_70170_p.field_72995_K)
				return this.field_70180_af.func_187225_a(HOSTILE);
			return hostileTicks > 0;
		}

		/**
		 * Converts a noise level to ticks at five per unit, with a minimum of 5 ticks. It keeps
		 * the larger of the new and current values, so a sprint (20 → 100) leaves an existing 150
		 * untouched rather than resetting it downward.
		 */
		public void onHeardNoise(int durationTicks) {
			if (durationTicks < 1)
				durationTicks = 1;
			int add = durationTicks * 5;
			if (add > hostileTicks)
				hostileTicks = add;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// All counting, sensing and grabbing below runs only when field_72995_K is false. The
			// other side sees just the HOSTILE flag.
			if (this.field_70170_p.field_72995_K)
				return;
			// Decrementing before sensing means noise heard this tick refills the counter after
			// the decrement, so a constantly noisy player keeps it at its full value.
			if (hostileTicks > 0)
				hostileTicks--;
			if (grabCooldown > 0)
				grabCooldown--;
			double sense = 12.0D;
			// Players in the box derived from this entity's box with a sense value of 12 are
			// checked. Those for which func_184812_l_ or func_175149_v is true are skipped, the
			// same test used for grab targets at 203.
			List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.func_174813_aQ().func_186662_g(sense));
			for (EntityPlayer p : players) {
				if (p.func_184812_l_() || p.func_175149_v())
					continue;
				// Each player yields the loudest of the matched conditions, not a sum. For
				// example, a player matching both the 20 and 15 cases gives 20, which onHeardNoise
				// turns into 100 ticks.
				int noise = 0;
				if (p.func_70051_ag())
					noise = 20;
				if (!p.field_70122_E && p.field_70181_x < -0.1D)
					noise = Math.max(noise, 10);
				if (p.field_82175_bq)
					noise = Math.max(noise, 15);
				if (p.func_184587_cr())
					noise = Math.max(noise, 8);
				// Magnitude of field_70159_w and field_70179_y. For example, 0.1 and 0.1 give
				// about 0.141, above 0.12, so with field_70122_E set the player counts as noise
				// 12.
				double spd = Math.sqrt((p.field_70159_w * p.field_70159_w) + (p.field_70179_y * p.field_70179_y));
				if (spd > 0.12D && p.field_70122_E)
					noise = Math.max(noise, 12);
				if (noise > 0)
					onHeardNoise(noise);
			}
			// The write happens every tick after sensing, so the flag reflects this tick's noise
			// as well as the decrement above.
			this.field_70180_af.func_187227_b(HOSTILE, hostileTicks > 0);
			if (isHostile()) {
				// Grab range uses separate values of 10, 6 and 10 from this entity's box, unlike
				// the single value of 12 used for hearing.
				AxisAlignedBB box = this.func_174813_aQ().func_72314_b(10.0D, 6.0D, 10.0D);
				List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, box);
				for (EntityLivingBase t : list) {
					if (t == this)
						continue;
					if (t instanceof EntityPlayer && ((EntityPlayer) t).func_184812_l_() || (t instanceof EntityPlayer && ((EntityPlayer) t).func_175149_v()))
						continue;
					double mv = Math.sqrt(t.field_70159_w * t.field_70159_w + t.field_70181_x * t.field_70181_x + t.field_70179_y * t.field_70179_y);
					// A target qualifies on any of three signs: its three-component magnitude
					// above 0.02, field_82175_bq, or func_70051_ag. A target that stands fully
					// still with both flags false is ignored.
					boolean moving = (mv > 0.02D || t.field_82175_bq || t.func_70051_ag());
					if (moving && this.func_70685_l(t)) {
						// When several targets qualify in one tick, the last in list order becomes
						// latched, although every qualifying target gets the nudge and effects.
						latched = t;
						// tug
						t.field_70159_w += (this.field_70146_Z.nextDouble() - 0.5D) * 0.35D;
						t.field_70179_y += (this.field_70146_Z.nextDouble() - 0.5D) * 0.35D;
						t.field_70181_x += 0.02D;
						t.field_70133_I = true;
						t.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 40, 3));
						t.func_70690_d(new PotionEffect(MobEffects.field_76419_f, 40, 2));
						// With the cooldown set to 10 and decremented once per tick at 174, the
						// next hit can land ten ticks later. Further targets in the same tick get
						// no damage.
						if (grabCooldown <= 0) {
							t.func_70097_a(DamageSource.func_76358_a(this), 4.0f);
							grabCooldown = 10;
						}
					}
				}
				// The pull continues even on ticks when the latched target did not qualify above,
				// as long as it passes func_70089_S and func_70032_d is under 12.
				if (latched != null && latched.func_70089_S() && this.func_70032_d(latched) < 12.0D) {
					double dx = this.field_70165_t - latched.field_70165_t;
					double dz = this.field_70161_v - latched.field_70161_v;
					// The 0.001 keeps the division finite when both positions coincide. The pull
					// is then about 0.04 per tick in the direction from the target toward this
					// entity.
					double dist = Math.sqrt(dx * dx + dz * dz) + 0.001D;
					latched.field_70159_w += (dx / dist) * 0.04D;
					latched.field_70179_y += (dz / dist) * 0.04D;
					latched.field_70133_I = true;
				} else {
					latched = null;
				}
			} else {
				latched = null;
			}
			// The value is damped by 0.6 each tick, then reset to 0.08 whenever field_70122_E is
			// set, so the body keeps getting pushed off that state.
			this.field_70181_x *= 0.6D;
			if (this.field_70122_E)
				this.field_70181_x = 0.08D;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Any damage call, whatever its source, sets at least 125 ticks of hostility. Only 35%
			// of the amount reaches the superclass, so 10 incoming becomes 3.5.
			onHeardNoise(25);
			return super.func_70097_a(source, amount * 0.35f);
		}

		/**
		 * The empty bodies here and below discard the superclass handling for these calls.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}
	}

	@SideOnly(Side.CLIENT)
	public static class ModelSCP339 extends ModelBase {
		private final ModelRenderer all;
		private final ModelRenderer centralbody;
		private final ModelRenderer core;
		private final ModelRenderer core2;
		private final ModelRenderer tentacles;

		// 16 anchors on top and 16 on the bottom, with 3 segments each.
		// Segment names:
		// t* = top, u* = bottom
		// *Base = anchor, *Mid = middle segment, *Tip = tip segment
		private final ModelRenderer[] tBase = new ModelRenderer[16];
		private final ModelRenderer[] tMid = new ModelRenderer[16];
		private final ModelRenderer[] tTip = new ModelRenderer[16];

		private final ModelRenderer[] uBase = new ModelRenderer[16];
		private final ModelRenderer[] uMid = new ModelRenderer[16];
		private final ModelRenderer[] uTip = new ModelRenderer[16];

		public ModelSCP339() {
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			all = new ModelRenderer(this);
			// The root sits at y 18. The animation at 387 overwrites this value with 18 plus the
			// bob on every call.
			all.func_78793_a(0.0F, 18.0F, 0.0F);

			centralbody = new ModelRenderer(this);
			centralbody.func_78793_a(0.0F, 0.0F, 0.0F);
			all.func_78792_a(centralbody);

			// core cube-ish
			core = new ModelRenderer(this);
			core.func_78793_a(0.0F, 0.0F, 0.0F);
			centralbody.func_78792_a(core);
			core.field_78804_l.add(new ModelBox(core, 0, 0, -5.0F, -5.0F, -5.0F, 10, 10, 10, 0.0F, false));
			core.field_78804_l.add(new ModelBox(core, 40, 0, -4.0F, -4.0F, -4.0F, 8, 8, 8, 0.25F, false));
			core.field_78804_l.add(new ModelBox(core, 0, 20, -3.0F, -6.0F, -3.0F, 6, 2, 6, 0.0F, false));
			core.field_78804_l.add(new ModelBox(core, 0, 28, -3.0F, 4.0F, -3.0F, 6, 2, 6, 0.0F, false));

			// core2
			core2 = new ModelRenderer(this);
			core2.func_78793_a(0.0F, 0.0F, 0.0F);
			centralbody.func_78792_a(core2);
			// An eighth of a turn (0.7854 rad) about y offsets the inner block diagonally against
			// the outer core.
			setRotationAngle(core2, 0.0F, 0.7854F, 0.0F);
			core2.field_78804_l.add(new ModelBox(core2, 40, 16, -3.5F, -3.5F, -3.5F, 7, 7, 7, 0.0F, false));
			core2.field_78804_l.add(new ModelBox(core2, 72, 0, -2.0F, -7.0F, -2.0F, 4, 3, 4, 0.0F, false));
			core2.field_78804_l.add(new ModelBox(core2, 72, 7, -2.0F, 4.0F, -2.0F, 4, 3, 4, 0.0F, false));

			centralbody.field_78804_l.add(new ModelBox(centralbody, 72, 16, 4.5F, -1.5F, -1.5F, 3, 3, 3, 0.0F, false));
			centralbody.field_78804_l.add(new ModelBox(centralbody, 72, 16, -7.5F, -1.0F, -1.0F, 3, 3, 3, 0.0F, false));
			centralbody.field_78804_l.add(new ModelBox(centralbody, 72, 22, -1.5F, -1.5F, 4.5F, 3, 3, 3, 0.0F, false));
			centralbody.field_78804_l.add(new ModelBox(centralbody, 72, 22, -1.0F, -1.0F, -7.5F, 3, 3, 3, 0.0F, false));

			// tentacles root
			tentacles = new ModelRenderer(this);
			tentacles.func_78793_a(0.0F, 0.0F, 0.0F);
			all.func_78792_a(tentacles);

			// Builds 16 evenly spaced anchors on a ring of radius 4.8. Each anchor has a top and a
			// bottom chain of three parented segments, so each segment's rotation compounds with
			// its parent's.
			int anchors = 16;
			for (int i = 0; i < anchors; i++) {
				// Steps of 2π/16 = 0.3927 rad. For example, i = 4 gives π/2, so x ≈ 0 and z = 4.8.
				float ang = (float) (i * (Math.PI * 2.0 / anchors));
				float x = MathHelper.func_76134_b(ang) * 4.8f;
				float z = MathHelper.func_76126_a(ang) * 4.8f;

				// slight per-anchor personality
				float mainAngle = 0.35f + (i % 3) * 0.08f; // base outward
				float thickness = 0.05f; // inflate
				// Texture offsets cycle over four columns (u 0, 8, 16, 24) and two rows (v 40 or
				// 60). The base angle cycles over three values: 0.35, 0.43 and 0.51.
				int texU = (i % 4) * 8;
				int texV = 40 + (i % 2) * 20;

				// --- TOP anchors ---
				tBase[i] = new ModelRenderer(this);
				tBase[i].func_78793_a(x, 1.5F, z);
				tentacles.func_78792_a(tBase[i]);
				setRotationAngle(tBase[i], mainAngle, -ang, 0.0F); // lean outward
				tBase[i].field_78804_l.add(new ModelBox(tBase[i], texU, texV, -1.0F, 0.0F, -1.0F, 2, 8, 2, thickness, false));

				tMid[i] = new ModelRenderer(this);
				// Each child pivot sits 7.5 along its parent's 8-long box, so the segments overlap
				// slightly at the joints.
				tMid[i].func_78793_a(0.0F, 7.5F, 0.0F);
				tBase[i].func_78792_a(tMid[i]);
				setRotationAngle(tMid[i], 0.25F, 0.0F, 0.0F); // slight bend
				tMid[i].field_78804_l.add(new ModelBox(tMid[i], texU, texV + 10, -0.75F, 0.0F, -0.75F, 1, 8, 1, 0.15F, false));
				tMid[i].field_78804_l.add(new ModelBox(tMid[i], 88, 16, -1.0F, 3.0F, -1.0F, 2, 2, 2, -0.15F, false));

				tTip[i] = new ModelRenderer(this);
				tTip[i].func_78793_a(0.0F, 7.5F, 0.0F);
				tMid[i].func_78792_a(tTip[i]);
				setRotationAngle(tTip[i], 0.35F, 0.0F, 0.0F);
				tTip[i].field_78804_l.add(new ModelBox(tTip[i], texU + 4, texV + 10, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false));
				tTip[i].field_78804_l.add(new ModelBox(tTip[i], 88, 20, -0.75F, 5.5F, -0.75F, 1, 3, 1, 0.1F, false));

				// --- BOTTOM anchors (mirrored flip) ---
				uBase[i] = new ModelRenderer(this);
				uBase[i].func_78793_a(x, -1.5F, z);
				tentacles.func_78792_a(uBase[i]);
				// The bottom chain starts 3 units below the top chain. Adding π to its x rotation
				// turns the same segment geometry the other way.
				setRotationAngle(uBase[i], (float)Math.PI + mainAngle, -ang, 0.0F); // flipped 180 so they hang down

				uBase[i].field_78804_l.add(new ModelBox(uBase[i], texU, texV, -1.0F, 0.0F, -1.0F, 2, 8, 2, thickness, false));

				uMid[i] = new ModelRenderer(this);
				uMid[i].func_78793_a(0.0F, 7.5F, 0.0F);
				uBase[i].func_78792_a(uMid[i]);
				setRotationAngle(uMid[i], 0.25F, 0.0F, 0.0F);
				uMid[i].field_78804_l.add(new ModelBox(uMid[i], texU, texV + 10, -0.75F, 0.0F, -0.75F, 1, 8, 1, 0.15F, false));
				uMid[i].field_78804_l.add(new ModelBox(uMid[i], 88, 16, -1.0F, 3.0F, -1.0F, 2, 2, 2, -0.15F, false));

				uTip[i] = new ModelRenderer(this);
				uTip[i].func_78793_a(0.0F, 7.5F, 0.0F);
				uMid[i].func_78792_a(uTip[i]);
				setRotationAngle(uTip[i], 0.35F, 0.0F, 0.0F);
				uTip[i].field_78804_l.add(new ModelBox(uTip[i], texU + 4, texV + 10, -0.5F, 0.0F, -0.5F, 1, 7, 1, 0.0F, false));
				uTip[i].field_78804_l.add(new ModelBox(uTip[i], 88, 20, -0.75F, 5.5F, -0.75F, 1, 3, 1, 0.1F, false));
			}
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			// Drawing only the root renders everything, because every other part hangs under all
			// through centralbody or tentacles.
			all.func_78785_a(scaleFactor);
		}

		/**
		 * Sets all three rotations at once. The animation code writes single fields directly
		 * instead.
		 */
		public void setRotationAngle(ModelRenderer m, float x, float y, float z) {
			m.field_78795_f = x;
			m.field_78796_g = y;
			m.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// Reads hostility through isHostile, so the animation state matches the renderer's
			// scale choice.
			boolean hostile = (entityIn instanceof EntityCustom) && ((EntityCustom) entityIn).isHostile();
			// idle - hover bob
			float bob = MathHelper.func_76126_a(ageInTicks * 0.07f) * 1.8f;
			// A sine of amplitude 1.8 moves the root between 16.2 and 19.8.
			this.all.field_78797_d = 18.0f + bob;

			// slow whole-body spin
			this.all.field_78796_g = ageInTicks * 0.015f;

			// tentacle animation
			float swing = hostile ? 0.75f : 0.30f;
			// Hostility raises the amplitude by 2.5x (0.30 → 0.75) and the rate by about 3.4x
			// (0.16 → 0.55).
			float speed = hostile ? 0.55f : 0.16f;

			for (int i = 0; i < 16; i++) {
				// A phase step of 0.55 per anchor staggers the tentacles, so neighbours never
				// swing in unison.
				float phase = i * 0.55f;

				// top anchor motion
				tBase[i].field_78795_f = (0.35f + (i % 3) * 0.08f) + MathHelper.func_76126_a(ageInTicks * speed + phase) * swing;
				tBase[i].field_78808_h = MathHelper.func_76134_b(ageInTicks * speed * 0.85f + phase) * swing * 0.55f;
				// yaw0 equals the constructor's ang, and the base x rotation repeats its mainAngle
				// formula, so the motion oscillates around the built pose. Changing one formula
				// without the other shifts every tentacle.
				float yaw0 = (float) (i * (Math.PI * 2.0 / 16.0));
				tBase[i].field_78796_g = -yaw0 + MathHelper.func_76126_a(ageInTicks * speed * 0.4f + phase) * swing * 0.25f;

				tMid[i].field_78795_f = 0.25f + MathHelper.func_76126_a(ageInTicks * speed + phase + 0.8f) * swing * 0.9f;
				tMid[i].field_78808_h = MathHelper.func_76134_b(ageInTicks * speed * 0.9f + phase + 0.6f) * swing * 0.4f;

				tTip[i].field_78795_f = 0.35f + MathHelper.func_76126_a(ageInTicks * speed + phase + 1.5f) * swing * 1.1f;
				tTip[i].field_78808_h = MathHelper.func_76126_a(ageInTicks * speed * 1.1f + phase) * swing * 0.5f;

				// bottom anchors (already flipped; animate outward/down)
				uBase[i].field_78795_f = (float)Math.PI + (0.35f + (i % 3) * 0.08f) + MathHelper.func_76126_a(ageInTicks * speed + phase + 0.4f) * swing;
				// Bottom bases keep the π flip from the constructor and use phase offsets such as
				// +0.4, so they do not mirror the top chain exactly.
				uBase[i].field_78808_h = MathHelper.func_76134_b(ageInTicks * speed * 0.85f + phase + 0.4f) * swing * 0.55f;
				uBase[i].field_78796_g = -yaw0 + MathHelper.func_76126_a(ageInTicks * speed * 0.4f + phase + 0.3f) * swing * 0.25f;

				uMid[i].field_78795_f = 0.25f + MathHelper.func_76126_a(ageInTicks * speed + phase + 1.2f) * swing * 0.9f;
				uMid[i].field_78808_h = MathHelper.func_76134_b(ageInTicks * speed * 0.9f + phase + 1.0f) * swing * 0.4f;

				uTip[i].field_78795_f = 0.35f + MathHelper.func_76126_a(ageInTicks * speed + phase + 1.9f) * swing * 1.1f;
				uTip[i].field_78808_h = MathHelper.func_76126_a(ageInTicks * speed * 1.1f + phase + 0.5f) * swing * 0.5f;
			}

			// core and core2 spin
			this.core.field_78796_g = ageInTicks * 0.03f;
			// core2 turns opposite to core and a little faster, with a small pitch wobble of at
			// most 0.08 rad.
			this.core2.field_78796_g = -ageInTicks * 0.04f;
			this.core2.field_78795_f = MathHelper.func_76126_a(ageInTicks * 0.05f) * 0.08f;
		}
	}
}
