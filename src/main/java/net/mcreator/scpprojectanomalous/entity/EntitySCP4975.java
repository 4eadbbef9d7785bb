/*
 * Adds a tall hostile mob that stays hidden and harmless until a player has lingered near it, then
 * appears and fights; it also supplies the mob's client renderer and box model. initElements adds
 * the entity entry, and preInit binds a renderer that draws nothing while the synced REVEALED flag
 * is false. On the server, EntityCustom's tick runs a phase counter: a ticking sound while it
 * counts 200 ticks of a nearby player, then 60 silent ticks, then revealed combat. Combat lasts
 * until players leave or one is killed, and goInvisibleAgain then resets everything. REVEALED is
 * the state that the renderer, collision, damage and visibility overrides all read.
 */
package net.mcreator.scpprojectanomalous.entity;


import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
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
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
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

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP4975 extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * The constructor below passes the literal 262 rather than this constant, so a change to one
	 * must be made to the other as well.
	 */
	public static final int ENTITYID = 262;

	public EntitySCP4975(ElementsScpProjectAnomalousMod instance) {
		super(instance, 262);
	}

	@Override
	public void initElements() {
		// The entry is built lazily through a supplier added to elements.entities. The tracker
		// arguments give an 80-block tracking range, updates every 3 ticks and velocity syncing,
		// and egg takes the two spawn-egg colours as packed RGB integers.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_4975"), ENTITYID).name("scp_4975").tracker(80, 3, true).egg(1710618, 9109504)
				.build());
	}

	/**
	 * Every render hook below checks isRevealed, which reads the server-synced data parameter, so
	 * a hidden entity draws neither body nor shadow.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelSCP4975(), 0.5f) {
					private final ResourceLocation TEX = new ResourceLocation("scp_project_anomalous:textures/the_cuckoo_clock.png");

					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return TEX;
					}

					@Override
					public void func_76986_a(EntityCustom entity, double x, double y, double z, float entityYaw, float partialTicks) {
						// Returning before super skips the model entirely while hidden,
						// independent of the vanilla invisible flag.
						if (!entity.isRevealed())
							return;
						super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
					}

					@Override
					protected void func_77041_b(EntityCustom entity, float partialTickTime) {
						// Scales the model uniformly by 1.15 before drawing; the hitbox is set
						// separately to 1.2 by 6.2 in the entity constructor.
						GlStateManager.func_179152_a(1.15F, 1.15F, 1.15F);
					}

					@Override
					protected boolean func_177070_b(EntityCustom entity) {
						// No name tag is drawn, even for a named entity.
						return false;
					}

					@Override
					public void func_76979_b(Entity entityIn, double x, double y, double z, float yaw, float partialTicks) {
						// Shadow and fire overlay are gated the same way as the body; the
						// instanceof check guards the cast because this hook takes a plain Entity.
						if (entityIn instanceof EntityCustom && ((EntityCustom) entityIn).isRevealed())
							super.func_76979_b(entityIn, x, y, z, yaw, partialTicks);
					}
				});
	}

	/**
	 * The server-side tick override drives phase 0 (counting player presence), phase 1 (silence)
	 * and every other value (revealed combat), and the other overrides key their behaviour off
	 * REVEALED.
	 */
	public static class EntityCustom extends EntityMob {
		/**
		 * REVEALED is the only state synced to clients, which is how the client renderer learns
		 * whether to draw; phase and the tick counters live only on the server.
		 */
		private static final DataParameter<Boolean> REVEALED = EntityDataManager.func_187226_a(EntityCustom.class, DataSerializers.field_187198_h);

		/**
		 * Only phase and REVEALED are saved to NBT, so playerInRoomTicks, silenceTicks and
		 * soundCooldown restart at 0 after a reload.
		 */
		private int phase = 0;
		private int playerInRoomTicks = 0;
		private int silenceTicks = 0;
		/**
		 * When this is 0 the tick sound plays and it is set to 40; it then drops by one per tick.
		 * Sounds are therefore 41 ticks apart: 40 ticks of counting down from 40 to 0, then one
		 * tick that plays.
		 */
		private int soundCooldown = 0;
		/**
		 * Records whether the target tasks from armCombatAI are currently installed.
		 */
		private boolean aiArmed = false;

		public EntityCustom(World world) {
			super(world);
			// Hitbox 1.2 wide and 6.2 tall, 30 experience on death, and persistence so it is not
			// removed by the normal despawn rules.
			func_70105_a(1.2f, 6.2f);
			this.field_70728_aV = 30;
			func_94061_f(false);
			func_110163_bv();

			// Fire immunity, plus skipping the view-frustum culling check when deciding whether to
			// render.
			this.field_70178_ae = true;
			this.field_70158_ak = true;
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Registers REVEALED with a default of false, so every new entity starts hidden; this
			// must happen here, before any isRevealed call reads the parameter.
			this.field_70180_af.func_187214_a(REVEALED, Boolean.valueOf(false));
		}

		public boolean isRevealed() {
			return this.field_70180_af.func_187225_a(REVEALED).booleanValue();
		}

		/**
		 * Keeps the vanilla invisible flag the inverse of REVEALED; the tick logic calls this
		 * every tick, so both values are re-asserted even when unchanged.
		 */
		private void setRevealedState(boolean value) {
			this.field_70180_af.func_187227_b(REVEALED, Boolean.valueOf(value));
			func_82142_c(!value);
		}

		@Override
		protected void func_184651_r() {
			// Only passive tasks and the attack, which runs only with a target, are installed at
			// spawn. Targeting is added later by armCombatAI, once the entity is revealed. Attack
			// runs at priority 1, which places it above wander (2) but below swimming (0).
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.25D, true));

			// Base speed is 0.28, so the attack task moves at about 0.28 × 1.25 = 0.35 and
			// wandering at 0.28 × 0.45 = 0.126.
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.45D));
			this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 24.0F));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		}

		/**
		 * The aiArmed guard makes repeated calls add nothing while armed.
		 */
		private void armCombatAI() {
			if (this.aiArmed)
				return;
			this.aiArmed = true;
			// Retaliation at priority 1 outranks seeking the nearest player at 2, and the player
			// task requires line of sight (its true argument).
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		/**
		 * This resets every counter, so a fresh cycle needs the full 200 + 60 ticks again.
		 * Clearing aiArmed and the target tasks lets the next reveal run armCombatAI again, and
		 * dropping the target stops the hidden entity from pursuing.
		 */
		private void goInvisibleAgain() {
			this.phase = 0;
			this.playerInRoomTicks = 0;
			this.silenceTicks = 0;
			this.soundCooldown = 0;
			this.aiArmed = false;
			// Clears every target task; in this class only armCombatAI adds any, so this removes
			// exactly what it installed.
			this.field_70715_bh.field_75782_a.clear();
			setRevealedState(false);
			// The melee task stays installed in tasks, so dropping the attack target is what
			// leaves it with nothing to chase.
			func_70624_b((EntityLivingBase) null);
		}

		private boolean isPlayerInRoom() {
			// Only the single nearest player within 18 blocks is checked. If that player is in
			// creative or spectator mode the result is false, even when another survival player
			// stands farther away but still inside 18 blocks.
			EntityPlayer p = this.field_70170_p.func_184137_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 18.0D, false);
			return (p != null) && !p.func_184812_l_() && !p.func_175149_v();
		}

		@Override
		public boolean func_70067_L() {
			// Returning false while hidden or dead keeps the entity out of collision and hit
			// picking.
			return isRevealed() && !this.field_70128_L;
		}

		@Override
		public AxisAlignedBB func_70046_E() {
			// Null collision boxes while hidden let other entities pass through it; once revealed,
			// its own bounding box is used as a solid box.
			return isRevealed() ? func_174813_aQ() : null;
		}

		@Override
		public AxisAlignedBB func_70114_g(Entity entityIn) {
			return isRevealed() ? func_174813_aQ() : null;
		}

		@Override
		public boolean func_82150_aj() {
			// Both visibility checks follow REVEALED directly instead of the invisible flag that
			// setRevealedState also writes.
			return !isRevealed();
		}

		@Override
		public boolean func_98034_c(EntityPlayer player) {
			return !isRevealed();
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Every damage source is refused while hidden, and the false return reports that
			// nothing was applied.
			if (!isRevealed())
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();

			// Vanilla update runs on both sides first; the phase logic below runs only on the
			// server, and clients see its outcome only through REVEALED.
			if (this.field_70170_p.field_72995_K)
				return;

			// Phase 0 needs 200 consecutive ticks with a counted player, and one tick without one
			// resets the count to 0. For example, a player who stays 150 ticks, steps out for a
			// single tick and returns must then stay another 200.
			if (this.phase == 0) {
				setRevealedState(false);

				if (this.soundCooldown <= 0) {
					// The sound is looked up by registry name and played 1 block above the
					// entity's feet in the hostile category at volume and pitch 1.
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("scp_project_anomalous:tick")), SoundCategory.HOSTILE, 1.0F, 1.0F);
					this.soundCooldown = 40;
				} else {
					this.soundCooldown--;
				}

				if (isPlayerInRoom()) {
					this.playerInRoomTicks++;
					// The phase switches on the 200th counted tick, but the return below means
					// phase 1 logic first runs on the next tick.
					if (this.playerInRoomTicks >= 200) {
						this.phase = 1;
						this.silenceTicks = 0;
						this.soundCooldown = 0;
					}
				} else {
					this.playerInRoomTicks = 0;
				}
				return;
			}

			// Phase 1 stays hidden and makes no tick sound. silenceTicks reaches 60 on the 60th
			// phase-1 tick, and the reveal happens in that same tick, so it comes 260 ticks after
			// the first counted tick at the earliest, about 13 seconds at 20 ticks per second.
			if (this.phase == 1) {
				setRevealedState(false);
				this.silenceTicks++;
				if (this.silenceTicks >= 60) {
					this.phase = 2;
					setRevealedState(true);
					armCombatAI();
				}
				return;
			}

			// Any phase value other than 0 or 1, including one loaded from NBT, runs this revealed
			// branch. A save holding phase 2 with Revealed false is revealed and armed here on its
			// first tick.
			setRevealedState(true);
			if (!this.aiArmed)
				armCombatAI();

			// The search reaches 48 blocks, but the entity hides once the nearest player is more
			// than 28 blocks away. For example, a nearest player at 30 blocks gives 30 > 28, so
			// goInvisibleAgain runs this tick. Unlike isPlayerInRoom, creative players are not
			// filtered out here, so they keep it revealed.
			EntityPlayer nearest = this.field_70170_p.func_184137_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 48.0D, false);
			if (nearest == null || func_70032_d(nearest) > 28.0D) {
				goInvisibleAgain();
			}
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// A hidden entity deals no melee damage even if the attack task is running.
			if (!isRevealed())
				return false;

			// Vanilla melee resolution runs first, so the health check below sees the damage just
			// dealt.
			boolean hit = super.func_70652_k(entityIn);

			if (entityIn instanceof EntityPlayer) {
				EntityPlayer p = (EntityPlayer) entityIn;
				// A player brought to 0 health or marked dead ends the cycle. The kill override
				// below may also fire for the same kill, and the second goInvisibleAgain only
				// repeats the same resets.
				if (p.func_110143_aJ() <= 0.0F || p.field_70128_L) {
					goInvisibleAgain();
				}
			}

			return hit;
		}

		@Override
		public void func_70074_a(EntityLivingBase entityLivingIn) {
			// Any player kill credited to this entity, melee or not, sends it back to phase 0
			// hidden.
			super.func_70074_a(entityLivingIn);
			if (entityLivingIn instanceof EntityPlayer) {
				goInvisibleAgain();
			}
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// UNDEFINED means neither undead nor arthropod, so damage enchantments aimed at those
			// groups get no bonus against it.
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// No drop item is given.
			return null;
		}

		@Override
		protected boolean func_70692_ba() {
			// Never despawns, in line with the persistence set in the constructor.
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// No ambient sound; the only periodic sound is the phase-0 tick.
			return null;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			// Generic hurt and death sounds are looked up by registry name on each call.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets 80 health, 0.28 movement speed, 32 follow range and 0.5 knockback resistance.
			// The follow range bounds how far the target tasks search, a little beyond the
			// 28-block hide distance.
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
			func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
			func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
			// Attack damage is set only when the attribute exists; melee hits then deal 8 points
			// before armour.
			if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// Counters and aiArmed are not written, so a saved phase 1 restarts its 60-tick
			// silence from zero.
			compound.func_74768_a("Phase", this.phase);
			compound.func_74757_a("Revealed", isRevealed());
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			this.phase = compound.func_74762_e("Phase");
			boolean r = compound.func_74767_n("Revealed");
			// Restores visibility, and when revealed re-adds the target tasks, because
			// initEntityAI installs none and aiArmed starts false on a fresh object.
			setRevealedState(r);
			if (r)
				armCombatAI();
		}
	}

	/**
	 * all is the only part rendered directly, and every other part hangs below it. A part draws
	 * only if it is linked into that tree as a child.
	 */
	@SideOnly(Side.CLIENT)
	public static class ModelSCP4975 extends ModelBase {
		private final ModelRenderer all;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer bone;
		private final ModelRenderer bone_r1;
		private final ModelRenderer bone10;
		private final ModelRenderer bone10_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer bone2_r1;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer bone4_r1;
		private final ModelRenderer bone11;
		private final ModelRenderer bone13_r1;
		private final ModelRenderer bone12_r1;
		private final ModelRenderer bone11_r1;
		private final ModelRenderer bone5;
		private final ModelRenderer head;
		private final ModelRenderer jaw_down;
		private final ModelRenderer jaw_down_r1;
		private final ModelRenderer jaw_down_r2;
		private final ModelRenderer jaw_up;
		private final ModelRenderer jaw_up_r1;
		private final ModelRenderer jaw_up_r2;
		private final ModelRenderer left_arm;
		private final ModelRenderer left_arm2;
		private final ModelRenderer left_arm3;
		private final ModelRenderer left_arm5_r1;
		private final ModelRenderer left_arm4_r1;
		private final ModelRenderer left_arm3_r1;
		private final ModelRenderer right_arn;
		private final ModelRenderer right_arn2;
		private final ModelRenderer right_arn3;
		private final ModelRenderer left_arm5_r2;
		private final ModelRenderer left_arm6_r1;
		private final ModelRenderer right_arn3_r1;
		private final ModelRenderer tail;
		private final ModelRenderer tail_r1;
		private final ModelRenderer tail2;
		private final ModelRenderer tail2_r1;
		private final ModelRenderer tail3;
		private final ModelRenderer tail3_r1;
		private final ModelRenderer tail4;
		private final ModelRenderer tail4_r1;
		private final ModelRenderer right_leg;
		private final ModelRenderer right_leg_r1;
		private final ModelRenderer bone8;
		private final ModelRenderer bone8_r1;
		private final ModelRenderer bone9;
		private final ModelRenderer left_leg;
		private final ModelRenderer left_leg_r1;
		private final ModelRenderer bone6;
		private final ModelRenderer bone6_r1;
		private final ModelRenderer bone7;

		public ModelSCP4975() {
			// The texture atlas is 128 by 128, and the two integers after each box's renderer are
			// its texture offset in that atlas.
			this.field_78090_t = 128;
			this.field_78089_u = 128;

			this.all = new ModelRenderer(this);
			// The root pivot sits at 29.75 down and 5 along z; the body and both legs attach here.
			this.all.func_78793_a(0.0F, 29.75F, 5.0F);

			this.body = new ModelRenderer(this);
			this.body.func_78793_a(0.0F, -56.0F, -1.0F);
			this.all.func_78792_a(this.body);
			// The base X tilts set here are overwritten every frame by the animation method, which
			// adds motion to the same constants: 0.2618 for the body, 0.3927 for the head, -0.7418
			// and -0.829 for the arms, and -0.1745 for the legs and lower jaw. Changing one of
			// these means changing it in both places.
			setRotationAngle(this.body, 0.2618F, 0.0F, 0.0F);
			// Box arguments are texture offset, corner x y z, size in whole pixels, inflation and
			// mirror flag.
			this.body.field_78804_l.add(new ModelBox(this.body, 0, 0, -6.5F, -22.9725F, -5.5923F, 13, 11, 9, 0.01F, false));

			this.body_r1 = new ModelRenderer(this);
			this.body_r1.func_78793_a(-0.5F, -42.0F, -10.0F);
			this.body.func_78792_a(this.body_r1);
			setRotationAngle(this.body_r1, 0.1309F, 0.0F, 0.0F);
			this.body_r1.field_78804_l.add(new ModelBox(this.body_r1, 0, 40, -4.0F, 30.0F, 1.8F, 9, 18, 7, 0.01F, false));

			// The neck is a chain of pivots, bone, bone10, bone2, bone3, bone4, bone11 and bone5,
			// each nested in the previous one, so their rotations accumulate down to the head.
			this.bone = new ModelRenderer(this);
			this.bone.func_78793_a(0.0F, -23.0F, -0.75F);
			this.body.func_78792_a(this.bone);
			setRotationAngle(this.bone, -0.1745F, 0.0F, 0.0F);

			this.bone_r1 = new ModelRenderer(this);
			this.bone_r1.func_78793_a(-0.5F, -19.0F, -10.0F);
			this.bone.func_78792_a(this.bone_r1);
			setRotationAngle(this.bone_r1, -1.7453F, 0.0F, 0.0F);
			// The same 5 by 6 by 8 segment from texture offset 62,0 repeats along the chain, with
			// inflation stepping 0.04, 0.03, 0.02, 0.01, 0.0, then -0.01.
			this.bone_r1.field_78804_l.add(new ModelBox(this.bone_r1, 62, 0, -2.0F, -15.811F, 10.4684F, 5, 6, 8, 0.04F, false));

			this.bone10 = new ModelRenderer(this);
			this.bone10.func_78793_a(0.0F, -7.3F, 1.5F);
			this.bone.func_78792_a(this.bone10);
			setRotationAngle(this.bone10, -0.1745F, 0.0F, 0.0F);

			this.bone10_r1 = new ModelRenderer(this);
			this.bone10_r1.func_78793_a(-0.5F, -19.0F, -10.0F);
			this.bone10.func_78792_a(this.bone10_r1);
			setRotationAngle(this.bone10_r1, -1.7453F, 0.0F, 0.0F);
			this.bone10_r1.field_78804_l.add(new ModelBox(this.bone10_r1, 62, 0, -2.0F, -15.811F, 10.4684F, 5, 6, 8, 0.03F, false));

			this.bone2 = new ModelRenderer(this);
			this.bone2.func_78793_a(0.0F, -6.7F, 0.9F);
			this.bone10.func_78792_a(this.bone2);
			setRotationAngle(this.bone2, -0.2618F, 0.0F, 0.0F);

			this.bone2_r1 = new ModelRenderer(this);
			this.bone2_r1.func_78793_a(-0.5F, -3.0F, -13.0F);
			this.bone2.func_78792_a(this.bone2_r1);
			setRotationAngle(this.bone2_r1, -0.829F, 0.0F, 0.0F);
			this.bone2_r1.field_78804_l.add(new ModelBox(this.bone2_r1, 62, 0, -2.0F, -9.6649F, 5.0113F, 5, 6, 8, 0.02F, false));

			this.bone3 = new ModelRenderer(this);
			this.bone3.func_78793_a(0.0F, -3.9F, -5.4F);
			this.bone2.func_78792_a(this.bone3);
			this.bone3.field_78804_l.add(new ModelBox(this.bone3, 62, 0, -2.5F, -1.9725F, -5.0923F, 5, 6, 8, 0.01F, false));

			this.bone4 = new ModelRenderer(this);
			this.bone4.func_78793_a(0.0F, -0.1F, -3.5F);
			this.bone3.func_78792_a(this.bone4);
			setRotationAngle(this.bone4, -0.1745F, 0.0F, 0.0F);

			this.bone4_r1 = new ModelRenderer(this);
			this.bone4_r1.func_78793_a(-0.5F, 0.8415F, -1.1888F);
			this.bone4.func_78792_a(this.bone4_r1);
			setRotationAngle(this.bone4_r1, 0.829F, 0.0F, 0.0F);
			this.bone4_r1.field_78804_l.add(new ModelBox(this.bone4_r1, 62, 0, -2.0F, -2.1688F, -6.6902F, 5, 6, 8, 0.0F, false));

			this.bone11 = new ModelRenderer(this);
			this.bone11.func_78793_a(0.0F, 6.0415F, -4.3888F);
			this.bone4.func_78792_a(this.bone11);
			setRotationAngle(this.bone11, 0.6545F, 0.0F, 0.0F);

			this.bone13_r1 = new ModelRenderer(this);
			this.bone13_r1.func_78793_a(-0.5F, 5.3156F, -5.8204F);
			this.bone11.func_78792_a(this.bone13_r1);
			setRotationAngle(this.bone13_r1, 0.829F, 0.0F, 0.0F);
			this.bone13_r1.field_78804_l.add(new ModelBox(this.bone13_r1, 62, 0, -2.0F, -2.1688F, -6.6902F, 5, 6, 8, -0.01F, false));

			this.bone12_r1 = new ModelRenderer(this);
			this.bone12_r1.func_78793_a(-0.5F, 10.3156F, -12.0704F);
			this.bone11.func_78792_a(this.bone12_r1);
			setRotationAngle(this.bone12_r1, 0.829F, 0.0F, 0.0F);
			this.bone12_r1.field_78804_l.add(new ModelBox(this.bone12_r1, 62, 0, -2.0F, -2.1688F, -6.6902F, 5, 6, 8, -0.01F, false));

			this.bone11_r1 = new ModelRenderer(this);
			this.bone11_r1.func_78793_a(-0.5F, -0.6844F, -0.5704F);
			this.bone11.func_78792_a(this.bone11_r1);
			setRotationAngle(this.bone11_r1, 0.829F, 0.0F, 0.0F);
			this.bone11_r1.field_78804_l.add(new ModelBox(this.bone11_r1, 62, 0, -2.0F, -2.1688F, -6.6902F, 5, 6, 8, -0.01F, false));

			// bone5 has no box of its own; it only positions the head.
			this.bone5 = new ModelRenderer(this);
			this.bone5.func_78793_a(0.0F, 4.3156F, -4.5704F);
			this.bone11.func_78792_a(this.bone5);

			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 11.0F, -8.0F);
			this.bone5.func_78792_a(this.head);
			setRotationAngle(this.head, 0.3927F, 0.0F, 0.0F);
			this.head.field_78804_l.add(new ModelBox(this.head, 36, 12, -4.5F, -5.0414F, -6.3856F, 9, 9, 8, -0.01F, false));

			// The lower jaw pivot is the one the animation swings; jaw_up keeps its constructor
			// angle.
			this.jaw_down = new ModelRenderer(this);
			this.jaw_down.func_78793_a(0.0F, 3.0843F, -5.9667F);
			this.head.func_78792_a(this.jaw_down);
			setRotationAngle(this.jaw_down, -0.1745F, 0.0F, 0.0F);

			this.jaw_down_r1 = new ModelRenderer(this);
			this.jaw_down_r1.func_78793_a(0.0F, 68.0F, 1.0F);
			this.jaw_down.func_78792_a(this.jaw_down_r1);
			setRotationAngle(this.jaw_down_r1, 0.6109F, 0.0F, 0.0F);
			this.jaw_down_r1.field_78804_l.add(new ModelBox(this.jaw_down_r1, 22, 31, -1.5F, -57.8338F, 28.8006F, 3, 1, 4, -0.01F, false));

			this.jaw_down_r2 = new ModelRenderer(this);
			this.jaw_down_r2.func_78793_a(0.0F, 68.0F, 2.0F);
			this.jaw_down.func_78792_a(this.jaw_down_r2);
			setRotationAngle(this.jaw_down_r2, 0.6109F, 0.0F, 0.0F);
			this.jaw_down_r2.field_78804_l.add(new ModelBox(this.jaw_down_r2, 34, -1, -2.5F, -57.8338F, 31.8006F, 5, 2, 8, -0.01F, false));

			this.jaw_up = new ModelRenderer(this);
			this.jaw_up.func_78793_a(0.0F, 1.0843F, -5.7167F);
			this.head.func_78792_a(this.jaw_up);
			setRotationAngle(this.jaw_up, -0.1745F, 0.0F, 0.0F);

			this.jaw_up_r1 = new ModelRenderer(this);
			this.jaw_up_r1.func_78793_a(0.0F, 70.1454F, 1.0877F);
			this.jaw_up.func_78792_a(this.jaw_up_r1);
			setRotationAngle(this.jaw_up_r1, 0.6109F, 0.0F, 0.0F);
			this.jaw_up_r1.field_78804_l.add(new ModelBox(this.jaw_up_r1, 52, 0, -1.5F, -59.8338F, 28.8006F, 3, 2, 4, -0.01F, false));

			this.jaw_up_r2 = new ModelRenderer(this);
			this.jaw_up_r2.func_78793_a(0.0F, 70.1454F, 2.0877F);
			this.jaw_up.func_78792_a(this.jaw_up_r2);
			setRotationAngle(this.jaw_up_r2, 0.6109F, 0.0F, 0.0F);
			this.jaw_up_r2.field_78804_l.add(new ModelBox(this.jaw_up_r2, 64, 45, -2.5F, -60.8338F, 31.8006F, 5, 3, 8, -0.01F, false));

			// The left arm chain runs upper arm, forearm, then three claw pieces under left_arm3,
			// which has no box itself.
			this.left_arm = new ModelRenderer(this);
			this.left_arm.func_78793_a(7.0F, -18.75F, -1.0F);
			this.body.func_78792_a(this.left_arm);
			setRotationAngle(this.left_arm, -0.7418F, 0.0F, -0.0873F);
			this.left_arm.field_78804_l.add(new ModelBox(this.left_arm, 52, 53, -0.7572F, -3.3298F, -1.5923F, 4, 20, 5, 0.01F, false));

			this.left_arm2 = new ModelRenderer(this);
			this.left_arm2.func_78793_a(0.7362F, 14.3193F, -1.45F);
			this.left_arm.func_78792_a(this.left_arm2);
			setRotationAngle(this.left_arm2, 0.3491F, 0.0F, 0.0F);
			this.left_arm2.field_78804_l.add(new ModelBox(this.left_arm2, 0, 20, -0.9934F, -1.7538F, -15.2323F, 3, 4, 16, 0.01F, false));

			this.left_arm3 = new ModelRenderer(this);
			this.left_arm3.func_78793_a(-0.25F, -0.3087F, -15.5571F);
			this.left_arm2.func_78792_a(this.left_arm3);

			this.left_arm5_r1 = new ModelRenderer(this);
			this.left_arm5_r1.func_78793_a(-5.75F, 19.0F, 22.0F);
			this.left_arm3.func_78792_a(this.left_arm5_r1);
			setRotationAngle(this.left_arm5_r1, 0.2706F, 0.2527F, 0.0692F);
			this.left_arm5_r1.field_78804_l.add(new ModelBox(this.left_arm5_r1, 72, 31, 8.8855F, -9.1036F, -12.9951F, 1, 1, 8, 0.0F, false));

			this.left_arm4_r1 = new ModelRenderer(this);
			this.left_arm4_r1.func_78793_a(-12.75F, 21.0F, 17.0F);
			this.left_arm3.func_78792_a(this.left_arm4_r1);
			setRotationAngle(this.left_arm4_r1, 0.2739F, -0.2947F, -0.0814F);
			this.left_arm4_r1.field_78804_l.add(new ModelBox(this.left_arm4_r1, 72, 31, 8.8855F, -9.1036F, -12.9951F, 1, 1, 8, 0.0F, false));

			this.left_arm3_r1 = new ModelRenderer(this);
			this.left_arm3_r1.func_78793_a(-9.75F, -32.0F, 19.0F);
			this.left_arm3.func_78792_a(this.left_arm3_r1);
			setRotationAngle(this.left_arm3_r1, 0.2618F, 0.0F, 0.0F);
			this.left_arm3_r1.field_78804_l.add(new ModelBox(this.left_arm3_r1, 72, 31, 10.081F, 42.0905F, -26.6603F, 1, 1, 8, 0.0F, false));
			this.left_arm3_r1.field_78804_l.add(new ModelBox(this.left_arm3_r1, 38, 71, 9.5066F, 25.1348F, -27.1077F, 2, 18, 2, 0.0F, false));

			// right_arn uses mirrored texture boxes (last argument true) but its own angles:
			// -0.829 tilt and 0.5236 forearm, against -0.7418 and 0.3491 on the left.
			this.right_arn = new ModelRenderer(this);
			this.right_arn.func_78793_a(-7.0F, -18.75F, -1.0F);
			this.body.func_78792_a(this.right_arn);
			setRotationAngle(this.right_arn, -0.829F, 0.0F, 0.0873F);
			this.right_arn.field_78804_l.add(new ModelBox(this.right_arn, 52, 53, -3.2477F, -3.2862F, -1.5923F, 4, 20, 5, 0.01F, true));

			this.right_arn2 = new ModelRenderer(this);
			this.right_arn2.func_78793_a(-1.7543F, 14.3629F, -1.45F);
			this.right_arn.func_78792_a(this.right_arn2);
			setRotationAngle(this.right_arn2, 0.5236F, 0.0F, 0.0F);
			this.right_arn2.field_78804_l.add(new ModelBox(this.right_arn2, 0, 20, -0.9934F, -1.7538F, -15.2323F, 3, 4, 16, 0.01F, true));

			this.right_arn3 = new ModelRenderer(this);
			this.right_arn3.func_78793_a(-0.25F, -0.3088F, -15.5571F);
			this.right_arn2.func_78792_a(this.right_arn3);

			this.left_arm5_r2 = new ModelRenderer(this);
			this.left_arm5_r2.func_78793_a(-12.2595F, 20.9564F, 16.0F);
			this.right_arn3.func_78792_a(this.left_arm5_r2);
			setRotationAngle(this.left_arm5_r2, 0.2739F, -0.2947F, -0.0814F);
			this.left_arm5_r2.field_78804_l.add(new ModelBox(this.left_arm5_r2, 72, 31, 8.8855F, -9.1036F, -12.9951F, 1, 1, 8, 0.0F, false));

			this.left_arm6_r1 = new ModelRenderer(this);
			this.left_arm6_r1.func_78793_a(-4.2595F, 19.9564F, 22.0F);
			this.right_arn3.func_78792_a(this.left_arm6_r1);
			setRotationAngle(this.left_arm6_r1, 0.2706F, 0.2527F, 0.0692F);
			this.left_arm6_r1.field_78804_l.add(new ModelBox(this.left_arm6_r1, 72, 31, 8.8855F, -9.1036F, -12.9951F, 1, 1, 8, 0.0F, false));

			this.right_arn3_r1 = new ModelRenderer(this);
			this.right_arn3_r1.func_78793_a(-9.75F, -32.0F, 19.0F);
			this.right_arn3.func_78792_a(this.right_arn3_r1);
			setRotationAngle(this.right_arn3_r1, 0.2618F, 0.0F, 0.0F);
			this.right_arn3_r1.field_78804_l.add(new ModelBox(this.right_arn3_r1, 72, 31, 10.081F, 42.0905F, -26.6603F, 1, 1, 8, 0.0F, true));
			this.right_arn3_r1.field_78804_l.add(new ModelBox(this.right_arn3_r1, 38, 71, 9.5066F, 25.1348F, -27.1077F, 2, 18, 2, 0.0F, true));

			// The tail hangs off the body in four nested segments, each with a boxed r1 child; the
			// animation sways only the root tail part.
			this.tail = new ModelRenderer(this);
			this.tail.func_78793_a(0.0F, 4.0F, 1.0F);
			this.body.func_78792_a(this.tail);
			setRotationAngle(this.tail, -0.1309F, 0.0F, 0.0F);

			this.tail_r1 = new ModelRenderer(this);
			this.tail_r1.func_78793_a(0.0F, -22.3162F, -4.4799F);
			this.tail.func_78792_a(this.tail_r1);
			setRotationAngle(this.tail_r1, 0.1309F, 0.0F, 0.0F);
			this.tail_r1.field_78804_l.add(new ModelBox(this.tail_r1, 52, 29, -2.5F, 19.7482F, -0.4891F, 5, 19, 5, 0.01F, false));

			this.tail2 = new ModelRenderer(this);
			this.tail2.func_78793_a(-0.5F, 15.1838F, 1.7201F);
			this.tail.func_78792_a(this.tail2);
			setRotationAngle(this.tail2, 0.6109F, 0.0F, 0.0F);

			this.tail2_r1 = new ModelRenderer(this);
			this.tail2_r1.func_78793_a(0.0F, -18.4441F, -12.0652F);
			this.tail2.func_78792_a(this.tail2_r1);
			setRotationAngle(this.tail2_r1, 0.1309F, 0.0F, 0.0F);
			this.tail2_r1.field_78804_l.add(new ModelBox(this.tail2_r1, 0, 65, -1.5F, 19.3229F, 7.7404F, 4, 17, 4, 0.01F, false));

			this.tail3 = new ModelRenderer(this);
			this.tail3.func_78793_a(-0.5F, 16.0559F, 2.0348F);
			this.tail2.func_78792_a(this.tail3);
			setRotationAngle(this.tail3, 0.6109F, 0.0F, 0.0F);

			this.tail3_r1 = new ModelRenderer(this);
			this.tail3_r1.func_78793_a(0.0F, -21.64F, -18.3729F);
			this.tail3.func_78792_a(this.tail3_r1);
			setRotationAngle(this.tail3_r1, 0.1309F, 0.0F, 0.0F);
			this.tail3_r1.field_78804_l.add(new ModelBox(this.tail3_r1, 16, 65, -0.5F, 23.1212F, 13.9063F, 3, 17, 3, 0.01F, false));

			this.tail4 = new ModelRenderer(this);
			this.tail4.func_78793_a(-0.5F, 15.76F, 1.9271F);
			this.tail3.func_78792_a(this.tail4);
			setRotationAngle(this.tail4, -0.8727F, 0.0F, 0.0F);

			this.tail4_r1 = new ModelRenderer(this);
			this.tail4_r1.func_78793_a(0.0F, 11.9682F, -16.845F);
			this.tail4.func_78792_a(this.tail4_r1);
			setRotationAngle(this.tail4_r1, 1.9199F, 0.0F, 0.0F);
			this.tail4_r1.field_78804_l.add(new ModelBox(this.tail4_r1, 46, 76, 0.5F, 18.9598F, 4.6179F, 2, 17, 2, 0.01F, false));

			// The legs attach to the root rather than the body, so the body's breathing tilt does
			// not move them.
			this.right_leg = new ModelRenderer(this);
			this.right_leg.func_78793_a(-6.0F, -58.0F, 2.0F);
			this.all.func_78792_a(this.right_leg);
			setRotationAngle(this.right_leg, -0.1745F, 0.0873F, 0.0F);

			this.right_leg_r1 = new ModelRenderer(this);
			this.right_leg_r1.func_78793_a(-5.5F, 44.0F, -12.25F);
			this.right_leg.func_78792_a(this.right_leg_r1);
			setRotationAngle(this.right_leg_r1, -0.3054F, 0.0F, 0.0F);
			this.right_leg_r1.field_78804_l.add(new ModelBox(this.right_leg_r1, 32, 34, 4.0F, -48.0F, -5.0F, 4, 31, 6, 0.0F, true));

			this.bone8 = new ModelRenderer(this);
			this.bone8.func_78793_a(0.0F, 26.0F, -9.25F);
			this.right_leg.func_78792_a(this.bone8);
			setRotationAngle(this.bone8, 0.3927F, 0.0F, 0.0F);

			this.bone8_r1 = new ModelRenderer(this);
			this.bone8_r1.func_78793_a(-5.5F, 36.0F, -4.25F);
			this.bone8.func_78792_a(this.bone8_r1);
			setRotationAngle(this.bone8_r1, 0.1309F, 0.0F, 0.0F);
			this.bone8_r1.field_78804_l.add(new ModelBox(this.bone8_r1, 70, 14, 4.5F, -36.0F, 6.95F, 3, 13, 4, 0.0F, true));
			this.bone8_r1.field_78804_l.add(new ModelBox(this.bone8_r1, 70, 56, 5.0F, -23.0F, 7.45F, 2, 18, 3, 0.0F, true));

			this.bone9 = new ModelRenderer(this);
			this.bone9.func_78793_a(-0.5F, 29.0F, 4.25F);
			this.bone8.func_78792_a(this.bone9);
			setRotationAngle(this.bone9, -0.2182F, 0.0F, 0.0F);

			this.left_leg = new ModelRenderer(this);
			this.left_leg.func_78793_a(5.0F, -58.0F, 2.0F);
			this.all.func_78792_a(this.left_leg);
			setRotationAngle(this.left_leg, -0.1745F, -0.0873F, 0.0F);

			this.left_leg_r1 = new ModelRenderer(this);
			this.left_leg_r1.func_78793_a(-5.5F, 44.0F, -12.25F);
			this.left_leg.func_78792_a(this.left_leg_r1);
			setRotationAngle(this.left_leg_r1, -0.3054F, 0.0F, 0.0F);
			this.left_leg_r1.field_78804_l.add(new ModelBox(this.left_leg_r1, 32, 34, 4.0F, -48.0F, -5.0F, 4, 31, 6, 0.0F, false));

			this.bone6 = new ModelRenderer(this);
			this.bone6.func_78793_a(0.0F, 26.0F, -9.25F);
			this.left_leg.func_78792_a(this.bone6);
			setRotationAngle(this.bone6, 0.3927F, 0.0F, 0.0F);

			this.bone6_r1 = new ModelRenderer(this);
			this.bone6_r1.func_78793_a(-5.5F, 36.0F, -4.25F);
			this.bone6.func_78792_a(this.bone6_r1);
			setRotationAngle(this.bone6_r1, 0.1309F, 0.0F, 0.0F);
			this.bone6_r1.field_78804_l.add(new ModelBox(this.bone6_r1, 70, 14, 4.5F, -36.0F, 6.95F, 3, 13, 4, 0.0F, false));
			this.bone6_r1.field_78804_l.add(new ModelBox(this.bone6_r1, 70, 56, 5.0F, -23.0F, 7.45F, 2, 18, 3, 0.0F, false));

			this.bone7 = new ModelRenderer(this);
			this.bone7.func_78793_a(-0.5F, 29.0F, 4.25F);
			this.bone6.func_78792_a(this.bone7);
			setRotationAngle(this.bone7, -0.2182F, 0.0F, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor) {
			// Rendering the root draws the whole tree, since each part renders its children under
			// its own transform.
			this.all.func_78785_a(scaleFactor);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
				Entity entityIn) {
			// 0.017453292 converts degrees to radians, and the head then follows 45 % of the look
			// yaw and 35 % of the pitch. For example, netHeadYaw 40 gives 40 × 0.01745 × 0.45 ≈
			// 0.314 rad, about 18 degrees.
			this.head.field_78796_g = netHeadYaw * 0.017453292F * 0.45F;
			this.head.field_78795_f = 0.3927F + headPitch * 0.017453292F * 0.35F;

			// The breathing sine of age × 0.08 has a period of about 78.5 ticks (2π / 0.08) and
			// swings ±0.04 rad around the 0.2618 rest tilt.
			float breath = MathHelper.func_76126_a(ageInTicks * 0.08F) * 0.04F;
			this.body.field_78795_f = 0.2618F + breath;

			// The jaw moves ±0.06 rad around its rest angle with a period of about 52.4 ticks (2π
			// / 0.12).
			this.jaw_down.field_78795_f = -0.1745F + MathHelper.func_76126_a(ageInTicks * 0.12F) * 0.06F;

			// 0.6662 sets the stride frequency, and limbSwingAmount scales the swing to zero when
			// standing still. Adding π flips the sign, so the left arm moves with the right leg
			// and against the right arm and left leg. For example, with amount 1 and cosine 1, the
			// left arm reaches -0.7418 + 0.9 = 0.1582 rad while the right arm reaches -0.829 - 0.9
			// = -1.729.
			this.left_arm.field_78795_f = -0.7418F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 0.9F * limbSwingAmount;
			this.right_arn.field_78795_f = -0.829F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.9F * limbSwingAmount;
			this.left_leg.field_78795_f = -0.1745F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.1F * limbSwingAmount;
			this.right_leg.field_78795_f = -0.1745F + MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.1F * limbSwingAmount;

			// The tail sways on Z by ±0.08 rad with a period of about 62.8 ticks, independent of
			// walking.
			this.tail.field_78808_h = MathHelper.func_76134_b(ageInTicks * 0.1F) * 0.08F;
		}

		/**
		 * Writes all three axes at once; the constructor uses it for every rest pose.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
