/*
 * Registers an ocelot-based mob named scp_2558_j. It chases the nearest player within CHASE_RANGE
 * and, once within EXPLODE_RANGE, stops for a fuse, explodes without fire or block damage, and
 * removes itself. func_70636_d splits on field_72995_K. One branch only reads the synced CHARGING
 * flag to draw smoke. The other runs the chase and the private fuseTicks counter, and sets or
 * clears CHARGING as the fuse starts or is cancelled. The client renderer picks one of four
 * vanilla cat textures from getCatType.
 */
package net.mcreator.scpprojectanomalous.entity;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.renderer.entity.RenderOcelot;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP2558J extends ElementsScpProjectAnomalousMod.ModElement {

	public static final int ENTITYID = 2558;

	public EntitySCP2558J(ElementsScpProjectAnomalousMod instance) {
		super(instance, 2558);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_2558_j"), ENTITYID).name("scp_2558_j").tracker(64, 3, true).egg(0xe0a050, 0xffffff)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderOcelot(renderManager) {
					private final ResourceLocation[] CAT_TEXTURES = {
						new ResourceLocation("textures/entity/cat/black.png"),
						new ResourceLocation("textures/entity/cat/ocelot.png"),
						new ResourceLocation("textures/entity/cat/red.png"),
						new ResourceLocation("textures/entity/cat/siamese.png")
					};

					@Override
					protected ResourceLocation func_110775_a(EntityOcelot entity) {
						// Ocelots that are not EntityCustom fall back to index 0, black.png. For a
						// non-negative getCatType result, which is already below 4, the second
						// modulo changes nothing: a value of 2 picks red.png.
						int t = 0;
						if (entity instanceof EntityCustom) {
							t = ((EntityCustom) entity).getCatType() % CAT_TEXTURES.length;
						}
						return CAT_TEXTURES[t];
					}
				}
		);
	}

	public static class EntityCustom extends EntityOcelot {
		// Puffer-style charge + explosion
		private int fuseTicks = -1;                    // -1 = not charging
		/**
		 * The flag is synced through the data manager so the rendering side can read it. Its
		 * default must be registered in func_70088_a before any get or set.
		 */
		private static final DataParameter<Boolean> CHARGING = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);
		/**
		 * The counter starts at 0 and is incremented in that same tick, so the blast happens in
		 * the 25th tick of charging, 24 ticks after the fuse starts.
		 */
		private static final int FUSE_MAX = 25;        // charge duration
		private static final double EXPLODE_RANGE = 1.6; // start charging within this range
		private static final double CHASE_RANGE = 16.0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 0.7f);
			this.field_70728_aV = 0;
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			this.field_70180_af.func_187214_a(CHARGING, false);
		}

		/**
		 * super is not called and no attack task is added. The target task only picks a player,
		 * while approach and detonation are driven by the separate player lookup in func_70636_d.
		 */
		@Override
		protected void func_184651_r() {
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8));
			this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0f));
			this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null) {
				this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();

			// This branch always returns, so the fuse logic never runs where field_72995_K is
			// true. On that side, CHARGING alone decides the smoke, which spawns 0.4 to 0.7 above
			// the mob's position with a slight upward drift.
			if (field_70170_p.field_72995_K) {
				// subtle puff-up particles while charging
				if (this.field_70180_af.func_187225_a(CHARGING)) {
					field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
						this.field_70165_t + (field_70146_Z.nextDouble() - 0.5D) * 0.4D,
						this.field_70163_u + 0.4D + field_70146_Z.nextDouble() * 0.3D,
						this.field_70161_v + (field_70146_Z.nextDouble() - 0.5D) * 0.4D,
						0.0D, 0.02D, 0.0D);
				}
				return;
			}

			EntityPlayer target = field_70170_p.func_72890_a(this, CHASE_RANGE);
			// Having no player, or a player excluded by either check, cancels any fuse in progress
			// and clears CHARGING so the smoke stops.
			if (target == null || target.func_184812_l_() || target.func_175149_v()) {
				fuseTicks = -1;
				this.field_70180_af.func_187227_b(CHARGING, false);
				return;
			}

			double dist = this.func_70032_d(target);

			// Engage
			if (dist > EXPLODE_RANGE) {
				this.func_70661_as().func_75497_a(target, 1.15);
			}

			// The fuseTicks < 0 test makes the fuse and its sound start only once. Later ticks
			// inside the range skip this block.
			if (dist <= EXPLODE_RANGE && fuseTicks < 0) {
				fuseTicks = 0;
				this.field_70180_af.func_187227_b(CHARGING, true);
				this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 1.4F);
			}

			// Once started, the fuse keeps counting even if the player steps back beyond
			// EXPLODE_RANGE, and the path set above is cleared in the same tick. Only the reset at
			// the target check stops the fuse.
			if (fuseTicks >= 0) {
				fuseTicks++;
				// stand still while "inflating"
				this.func_70661_as().func_75499_g();
				// Scaling by 0.3 each tick decays quickly: after three ticks, 0.3^3 = 0.027 of the
				// starting value remains.
				this.field_70159_w *= 0.3D;
				this.field_70179_y *= 0.3D;

				if (fuseTicks >= FUSE_MAX) {
					pufferExplode();
				}
			}
		}

		private void pufferExplode() {
			if (field_70170_p.field_72995_K) return;

			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				SoundEvents.field_189106_R, SoundCategory.NEUTRAL,
				1.0F, 1.0F);

			// no fire, no block damage
			this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.5F, false, false);

			// Removing the mob right after the blast ends the fuse, and fuseTicks is not reset.
			this.func_70106_y();
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// no contact damage
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public boolean func_70601_bi() {
			return false;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		@Override public SoundEvent func_184639_G() { return SoundEvents.field_187636_O; }
		@Override public SoundEvent func_184601_bQ(DamageSource ds) { return SoundEvents.field_187642_Q; }
		@Override public SoundEvent func_184615_bR() { return SoundEvents.field_187639_P; }

		/**
		 * The variant is recomputed on each call rather than stored, so the same id always yields
		 * the same variant: 10 % 4 = 2.
		 */
		public int getCatType() {
			// Per-entity variant derived from the entity id; renderer modulo's it
			return this.func_145782_y() % 4;
		}
	}
}
