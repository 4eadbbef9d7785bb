/*
 * Defines a stationary tentacle entity that lives 14 seconds, turns toward the nearest eligible
 * player and swings at close range, along with its client-only renderer and animated model. On the
 * server, each tick of onLivingUpdate advances the lifetime, aims at a target and drives a 24-step
 * attack phase. That phase is stored in synced entity data, so the client model reads it through
 * getAttackProgress to bend the tentacle. Damage is dealt once per swing, at phase 12, to every
 * eligible player in range. The player set through setOwner is excluded from both targeting and
 * damage, and the owner, lifetime and phase survive saving and loading.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP035Tentacle extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 183;
	public static final int ENTITYID_RANGED = 184;

	public EntitySCP035Tentacle(ElementsScpProjectAnomalousMod instance) {
		super(instance, 274);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_035_tentacle"), ENTITYID).name("scp_035_tentacle")
				.tracker(64, 3, true).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelTentacle(),
						0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous", "textures/tentacletexture.png");
					}
				});
	}

	public static class EntityCustom extends EntityLiving {

		/**
		 * Synced from server to client; 0 means idle and 1 to 24 are the steps of a swing.
		 */
		private static final DataParameter<Integer> ATTACK_PHASE =
				EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187192_b);

		private UUID ownerId;
		private int lifeTicks = 0;
		private int attackCooldown = 0;

		/**
		 * 20 ticks per second times 14 gives 280 ticks.
		 */
		private static final int MAX_LIFE = 20 * 14;
		private static final double HIT_RANGE = 4.5D;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.8f, 3.2f);
			this.field_70728_aV = 0;
			func_110163_bv();
			// Moves are handled in onLivingUpdate instead of by AI tasks.
			this.func_94061_f(true);

		}
		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// The synced key has to be registered here, with default 0, before any get or set on
			// it.
			this.field_70180_af.func_187214_a(ATTACK_PHASE, 0);
		}
		public int getAttackPhase() {
			return this.field_70180_af.func_187225_a(ATTACK_PHASE);
		}

		public void setAttackPhase(int phase) {
			this.field_70180_af.func_187227_b(ATTACK_PHASE, phase);
		}

		// Rises from 0 to 1 over the first half of the swing, then falls back to 0
		public float getAttackProgress() {
			int phase = getAttackPhase();
			// Examples: phase 6 gives 0.5, phase 12 gives 1.0, phase 18 gives (24-18)/12 = 0.5,
			// and phase 24 gives 0.
			if (phase <= 0) return 0.0F;

			int mid = 12;
			if (phase <= mid) {
				return phase / (float) mid;
			}

			return (24 - phase) / (float) mid;
		}


		public void setOwner(EntityLivingBase owner) {
			// A null owner leaves any earlier owner in place rather than clearing it.
			if (owner != null) {
				this.ownerId = owner.func_110124_au();
			}
		}

		public UUID getOwnerId() {
			return this.ownerId;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Health 12, speed 0, follow range 16 and full knockback resistance.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		}

		@Override
		public void func_70636_d() {
			// Horizontal motion is cleared and upward motion is capped at 0 before the parent
			// update, so the tentacle can fall but can neither rise nor drift.
			this.field_70159_w = 0.0D;
			this.field_70179_y = 0.0D;
			this.field_70181_x = Math.min(this.field_70181_x, 0.0D);

			super.func_70636_d();

			// The lifetime, targeting and attack logic below run only on the server; the client
			// just sees the synced phase.
			if (this.field_70170_p.field_72995_K) {return;}

			this.lifeTicks++;
			if (this.lifeTicks >= MAX_LIFE) {
				this.func_70106_y();
				return;
			}

			EntityPlayer target = findNearestTarget();
			if (target != null) {

				double dx = target.field_70165_t - this.field_70165_t;
				double dz = target.field_70161_v - this.field_70161_v;
				// atan2 of (dz, dx) converted to degrees, minus 90 to match entity yaw. Example: a
				// target due +X (dz 0) gives 0 - 90 = -90.
				float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180F / Math.PI)) - 90F;

				this.field_70177_z = updateRotation(this.field_70177_z, yaw, 12.0F);
				// Body and head yaw follow the body turn so the rendered model faces the same
				// direction.
				this.field_70761_aq = this.field_70177_z;
				this.field_70759_as = this.field_70177_z;
			}

			int phase = getAttackPhase();
			// While a swing is running, the return at the end of this block keeps the cooldown
			// from counting down and stops a new swing from starting.
			if (phase > 0) {

				phase++;
				// Phase 24 steps to 25, which resets to 0 and ends the swing; that makes 24 ticks
				// per swing.
				if (phase > 24) {
					phase = 0;
				}
				setAttackPhase(phase);

				// Damage lands at the peak of the swing
				if (phase == 12) {
					doStrike();
				}
				// The cooldown of 28 only starts counting once the phase is back at 0.
				return;
			}
			if (this.attackCooldown > 0) {
				this.attackCooldown--;
				return;
			}


			if (target != null) {
				double dist = this.func_70032_d(target);
				// The target search reaches 6.5 blocks, but a swing begins only within 4.5.
				if (dist <= HIT_RANGE) {
					setAttackPhase(1);
					this.attackCooldown = 28;
				}
			}
		}

		private float updateRotation(float current, float target, float maxChange) {
			// The difference is wrapped to -180..180 so the turn goes the short way. Example:
			// current 170, target -170 gives a delta of 20, capped to 12, for a result of 182.
			float delta = MathHelper.func_76142_g(target - current);
			if (delta > maxChange) delta = maxChange;
			if (delta < -maxChange) delta = -maxChange;
			return current + delta;
		}

		private EntityPlayer findNearestTarget() {
			EntityPlayer nearest = null;
			// The search starts at HIT_RANGE + 2 = 6.5, so players at or beyond that distance are
			// never chosen.
			double nearestDist = HIT_RANGE + 2.0D;
			for (EntityPlayer p : this.field_70170_p.field_73010_i) {
				// Creative and spectator players are skipped, and so is the owner when one is set.
				if (p.func_184812_l_() || p.func_175149_v()) continue;
				if (this.ownerId != null && p.func_110124_au().equals(this.ownerId)) continue;

				double d = this.func_70032_d(p);
				if (d < nearestDist) {
					nearestDist = d;
					nearest = p;
				}
			}
			return nearest;
		}

		private void doStrike() {
			// Every eligible player within 4.5 is hit, not only the current target, and each takes
			// 4.0 damage.
			for (EntityPlayer p : this.field_70170_p.field_73010_i) {
				if (p.func_184812_l_() || p.func_175149_v()) continue;
				if (this.ownerId != null && p.func_110124_au().equals(this.ownerId)) continue;

				if (this.func_70032_d(p) <= HIT_RANGE) {
					p.func_70097_a(DamageSource.field_76376_m, 4.0F);
				}
			}
		}

		@Override
		public void func_70014_b(NBTTagCompound nbt) {
			super.func_70014_b(nbt);
			// The owner key is written only when an owner exists, and reading checks for it before
			// use.
			if (this.ownerId != null) {
				nbt.func_186854_a("OwnerUUID", this.ownerId);
			}
			nbt.func_74768_a("LifeTicks", this.lifeTicks);
			nbt.func_74768_a("AttackPhase", getAttackPhase());
		}

		@Override
		public void func_70037_a(NBTTagCompound nbt) {
			super.func_70037_a(nbt);
			if (nbt.func_186855_b("OwnerUUID")) {
				this.ownerId = nbt.func_186857_a("OwnerUUID");
			}
			// A missing key reads as 0. The cooldown is not stored, so it restarts at 0 after a
			// reload.
			this.lifeTicks = nbt.func_74762_e("LifeTicks");
			setAttackPhase(nbt.func_74762_e("AttackPhase"));
		}

		@Override
		protected Item func_146068_u() {return null;}

		@Override
		public SoundEvent func_184639_G() {return null;}

		@Override
		public SoundEvent func_184601_bQ(DamageSource source) {
			// The hurt and death sounds are looked up by name in the sound registry.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.slime.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.slime.death"));
		}

		@Override
		protected boolean func_70692_ba() {return false;}

		@Override
		public boolean func_70601_bi() {return false;}

		/**
		 * Returning false keeps other entities from pushing the tentacle.
		 */
		@Override
		public boolean func_70104_M() {return false;}
	}


	@SideOnly(Side.CLIENT)
	public static class ModelTentacle extends ModelBase {
		private final ModelRenderer tentacleall;
		private final ModelRenderer tentaclebase;
		private final ModelRenderer part3;
		private final ModelRenderer part2;
		private final ModelRenderer part1;

		public ModelTentacle() {
			field_78090_t = 64;
			field_78089_u = 64;

			tentacleall = new ModelRenderer(this);
			tentacleall.func_78793_a(0.0F, 24.0F, 0.0F);


			tentaclebase = new ModelRenderer(this);
			tentaclebase.func_78793_a(0.0F, 0.0F, 0.0F);
			tentacleall.func_78792_a(tentaclebase);
			// A zero-height 16x16 box makes a flat ground patch 0.75 above the pivot.
			tentaclebase.field_78804_l.add(new ModelBox(tentaclebase, -1, 0, -8.0F, -0.75F, -8.0F, 16, 0, 16, 0.0F, false));

			part3 = new ModelRenderer(this);
			part3.func_78793_a(0.0F, 24.0F, 0.0F);
			part3.field_78804_l.add(new ModelBox(part3, 18, 30, -4.0F, -19.0F, -4.0F, 8, 19, 8, 0.0F, false));
			part3.field_78804_l.add(new ModelBox(part3, 21, 32, -3.0F, -34.0F, -3.0F, 6, 15, 6, 0.0F, false));

			part2 = new ModelRenderer(this);
			// part2's pivot sits at -53 relative to part3, at the top of the segments stacked
			// below it.
			part2.func_78793_a(0.0F, -53.0F, 0.0F);
			part3.func_78792_a(part2);
			part2.field_78804_l.add(new ModelBox(part2, 24, 34, -2.0F, 0.0F, -2.0F, 4, 19, 4, 0.0F, false));
			part2.field_78804_l.add(new ModelBox(part2, 27, 40, -1.0F, -7.0F, -1.0F, 2, 13, 2, 0.0F, false));

			part1 = new ModelRenderer(this);
			part1.func_78793_a(0.0F, 0.0F, 0.0F);
			part2.func_78792_a(part1);
			part1.field_78804_l.add(new ModelBox(part1, 12, 31, -1.0F, -14.0F, -1.0F, 2, 7, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			tentacleall.func_78785_a(f5);
			// Both roots have to be rendered, because part3 is not attached to tentacleall.
			part3.func_78785_a(f5);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks,
								 float netHeadYaw, float headPitch, float scale, Entity entityIn) {

			float attackProgress = 0.0F;
			if (entityIn instanceof EntityCustom) {
				// Any entity other than the tentacle stays in the rest pose with a progress of 0.
				attackProgress = ((EntityCustom) entityIn).getAttackProgress();
			}

			// A slow idle sway of at most 0.03 rad, applied only to the base segment, which
			// carries the segments above it.
			float idle = MathHelper.func_76126_a(ageInTicks * 0.06F) * 0.03F;
			part2.field_82908_p = 0.0F;
			part1.field_82908_p = 0.0F;
			part2.field_82907_q = 0.0F;
			part1.field_82907_q = 0.0F;

			// Forward bends scale linearly with progress; at a full progress of 1 the tip's angles
			// add up to 0.85 + 0.55 + 0.7 = 2.1 rad plus the idle sway.
			float baseBend = attackProgress * 0.85F;
			part3.field_78795_f = idle + baseBend;
			part3.field_78796_g = 0.0F;
			// sin(progress * pi) is 0 at rest and at full swing and peaks at progress 0.5. At that
			// peak the sideways tilts are 0.08, 0.12 and 0.18 rad from base to tip.
			part3.field_78808_h = MathHelper.func_76126_a(attackProgress * (float) Math.PI) * 0.08F;

			float midBend = attackProgress * 0.55F;
			part2.field_78795_f = midBend;
			part2.field_78796_g = 0.0F;
			part2.field_78808_h = MathHelper.func_76126_a(attackProgress * (float) Math.PI) * 0.12F;

			float tipBend = attackProgress * 0.7F;
			part1.field_78795_f = tipBend;
			part1.field_78796_g = 0.0F;
			part1.field_78808_h = MathHelper.func_76126_a(attackProgress * (float) Math.PI) * 0.18F;
		}

	}

}
