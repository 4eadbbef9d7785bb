/*
 * Registers a hostile mob that lies dormant, hidden and intangible at its spawn point. It wakes
 * when fire is nearby, then hunts the player it picked and sets fires around itself. Registration
 * queues an entity entry, and on the client a renderer draws the biped model with one texture. On
 * its first server tick the entity records its position and plants a ring of trees there. After
 * that, each tick either scans for fire or chases the remembered player by UUID, falling back to
 * dormancy at the stored spawn point when that player is missing or dead. The awake flag is
 * mirrored to clients through a synced data parameter and saved to NBT together with the spawn
 * point, forest flag and player UUID.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP060Alpha extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Passed as the numeric id alongside the resource location in initElements.
	 */
	public static final int ENTITYID = 101;
	public static final int ENTITYID_RANGED = 102;

	public EntitySCP060Alpha(ElementsScpProjectAnomalousMod instance) {
		super(instance, 122);
	}

	@Override

	public void initElements() {
		// Queued as a supplier, so the entry is built later. The tracker arguments are range 64,
		// update interval 3 and velocity updates on; the two ints are spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

				.id(new ResourceLocation("scp_project_anomalous", "scp_060_alpha"), ENTITYID).name("scp_060_alpha")
				.tracker(64, 3, true).egg(-3381760, -39424).build());
	}

	/**
	 * Client only, because the renderer classes exist only there. The anonymous RenderLiving uses
	 * a 0.5 shadow size.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new Modelskeleton060(), 0.5f) {
					// Every instance gets the same texture, whether dormant or awake.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/scp-060.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {

		/**
		 * The server-side isAwakened field holds the real state. This parameter only carries it to
		 * clients, which need it for particles and collision.
		 */
		private static final DataParameter<Boolean> AWAKENED = EntityDataManager.func_187226_a(EntityCustom.class,
				DataSerializers.field_187198_h);
		private boolean isAwakened = false;
		/**
		 * Set to the player chosen on awakening, and null while dormant or after that player is
		 * lost. Kept as a UUID so it can be written to NBT and looked up again each tick.
		 */
		private UUID arsonistUUID = null;
		/**
		 * Saved, so a reloaded entity doesn't plant the forest a second time.
		 */
		private boolean forestGenerated = false;
		/**
		 * Captured on the first server tick rather than in the constructor, and zero until then.
		 * Falling dormant teleports the entity back here.
		 */
		private double spawnX = 0, spawnY = 0, spawnZ = 0;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			// No experience, immune to fire and persistent. Fire immunity matters because every
			// awake tick sets the entity alight.
			this.field_70728_aV = 0;
			this.field_70178_ae = true;
			this.func_94061_f(false);
			this.func_110163_bv();
		}

		@Override
		protected void func_70088_a() {
			super.func_70088_a();
			// Registers AWAKENED with a default of false. The key must exist before the tick reads
			// or writes it.
			this.field_70180_af.func_187214_a(AWAKENED, false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers take precedence when tasks conflict. The hurt-by-target task goes into
			// the target list; the others go into the movement list. Melee runs at 1.3 times
			// speed.
			this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.3D, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is null-checked before it is set: armor 0, max health 200, attack
			// damage 9.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(9.0D);
			// At 0.001 the dormant entity barely moves. Waking raises this to 0.48, and falling
			// dormant restores 0.001.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.001);
		}

		// Plants a ring of trees on grass or dirt around the spawn point
		private void generateAnomalousForest() {
			// Server only, because tree generation places blocks.
			if (this.field_70170_p.field_72995_K)
				return;
			BlockPos centerPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			WorldGenTrees normalTree = new WorldGenTrees(true);
			WorldGenBigTree bigTree = new WorldGenBigTree(true);
			// Stepping by 5 over -20..20 gives a 9 by 9 grid of offsets. The circle test keeps
			// offsets within 20 blocks and skips the centre, so no tree grows on the entity. For
			// example, (15,15) gives 450 > 400 and is dropped, while (20,0) gives exactly 400 and
			// is kept.
			int radius = 20;
			for (int x = -radius; x <= radius; x += 5) {
				for (int z = -radius; z <= radius; z += 5) {
					if (x * x + z * z <= radius * radius && (x != 0 || z != 0)) {
						// Uses the world's top position for that column and ignores the entity's
						// own y, so trees start on the surface.
						BlockPos groundPos = this.field_70170_p.func_175672_r(centerPos.func_177982_a(x, 0, z));
						if (this.field_70170_p.func_180495_p(groundPos.func_177977_b()).func_177230_c() == Blocks.field_150349_c
								|| this.field_70170_p.func_180495_p(groundPos.func_177977_b()).func_177230_c() == Blocks.field_150346_d) {
							// One spot in four, on average, uses the big-tree generator.
							if (this.field_70146_Z.nextInt(4) == 0) {
								bigTree.func_180709_b(this.field_70170_p, this.field_70146_Z, groundPos);
							} else {
								normalTree.func_180709_b(this.field_70170_p, this.field_70146_Z, groundPos);
							}
						}
					}
				}
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Clients copy the synced value and the server publishes its field at the start of the
			// tick. A change made later in this tick therefore reaches clients on the next tick.
			if (this.field_70170_p.field_72995_K) {
				isAwakened = this.field_70180_af.func_187225_a(AWAKENED);
			} else {
				this.field_70180_af.func_187227_b(AWAKENED, isAwakened);
			}
			// Flooring picks the block cell that holds it. These coordinates anchor the fire
			// placement and the flame particles below.
			int blockX = MathHelper.func_76128_c(this.field_70165_t);
			int blockY = MathHelper.func_76128_c(this.field_70163_u);
			int blockZ = MathHelper.func_76128_c(this.field_70161_v);
			Random random = this.field_70146_Z;
			if (!this.field_70170_p.field_72995_K) {
				// Runs once per entity, gated by the saved flag.
				if (!forestGenerated) {
					this.spawnX = this.field_70165_t;
					this.spawnY = this.field_70163_u;
					this.spawnZ = this.field_70161_v;
					generateAnomalousForest();
					this.forestGenerated = true;
				}
				if (!isAwakened) {
					// Dormant: hidden and intangible until fire appears nearby
					this.func_82142_c(true);
					// Each dormant tick turns collision off, puts out fire and clears any target,
					// so the AI has nothing to chase.
					this.field_70145_X = true;
					this.func_70066_B();
					this.func_70624_b(null);
					BlockPos myPos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
					boolean fireFound = false;
					// Scans a 51 by 13 by 51 box (x and z from -25 to 25, y from -4 to 8), which
					// is up to 33,813 block reads per tick. Every loop also tests fireFound, so
					// the scan stops at the first fire.
					int range = 25;
					for (int x = -range; x <= range && !fireFound; x++) {
						for (int y = -4; y <= 8 && !fireFound; y++) {
							for (int z = -range; z <= range && !fireFound; z++) {
								if (this.field_70170_p.func_180495_p(myPos.func_177982_a(x, y, z)).func_177230_c() == Blocks.field_150480_ab) {
									fireFound = true;
								}
							}
						}
					}
					// The entity wakes even when no player is within range. arsonistUUID then
					// stays null, and the next awake tick sends it straight back to dormancy at
					// the spawn point.
					if (fireFound) {
						EntityPlayer targetPlayer = this.field_70170_p.func_184150_a(this.field_70165_t, this.field_70163_u,
								this.field_70161_v, 30.0, 30.0, null, null);
						if (targetPlayer != null) {
							this.arsonistUUID = targetPlayer.func_110124_au();
							targetPlayer.func_145747_a(new TextComponentString(
									"\u00a74[CRITICAL ALERT]: \u00a7cSCP-060-Alpha has awoken! It is hunting YOU."));
							this.func_70624_b(targetPlayer);
						}
						isAwakened = true;
						this.field_70145_X = false;
						this.func_82142_c(false);
						// Movement speed goes from the dormant 0.001 to 0.48.
						this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.48D);
					}
				} else {
					// Refreshed every tick, so the entity keeps burning while awake.
					this.func_70015_d(20);
					EntityPlayer arsonist = null;
					if (arsonistUUID != null) {
						// Looked up in this world only, so a player who has left it reads as null
						// here.
						arsonist = this.field_70170_p.func_152378_a(arsonistUUID);
					}
					// Return to dormancy at the spawn point once the arsonist is gone
					if (arsonist == null || !arsonist.func_70089_S()) {
						this.arsonistUUID = null;
						isAwakened = false;
						// The return skips the aura, fire placement and particles for this tick.
						this.func_70634_a(spawnX, spawnY, spawnZ);
						this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.001);
						return;
					}
					// Switches back to the arsonist whenever the AI has picked another target, for
					// example through the hurt-by-target task.
					if (this.func_70638_az() == null || !this.func_70638_az().func_110124_au().equals(arsonistUUID)) {
						this.func_70624_b(arsonist);
					}
					double auraRadius = 4.0;

					// The box reaches 4 blocks out horizontally, 2 below and 4 above the entity's
					// position.
					AxisAlignedBB boundingBox = new AxisAlignedBB(this.field_70165_t - auraRadius, this.field_70163_u - 2,
							this.field_70161_v - auraRadius, this.field_70165_t + auraRadius, this.field_70163_u + 4,
							this.field_70161_v + auraRadius);
					List<Entity> nearbyEntities = this.field_70170_p.func_72839_b(this, boundingBox);
					for (Entity nearby : nearbyEntities) {
						// Fire-immune entities are skipped. Any other living entity in range is
						// set burning for 8 seconds, re-applied on every awake tick.
						if (nearby instanceof EntityLivingBase && !nearby.func_70045_F()) {
							nearby.func_70015_d(8);
						}
					}
					// Fires on about one tick in 12, and only when the mobGriefing rule allows it.
					if (this.field_70146_Z.nextInt(12) == 0 && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
						// Offsets of -1, 0 or 1 on x and z pick one of the 9 cells at the entity's
						// block height.
						BlockPos burnPos = new BlockPos(blockX + this.field_70146_Z.nextInt(3) - 1, blockY,
								blockZ + this.field_70146_Z.nextInt(3) - 1);
						// The cell must be air, and the block below must be neither of the two
						// excluded blocks.
						if (this.field_70170_p.func_175623_d(burnPos)
								&& this.field_70170_p.func_180495_p(burnPos.func_177977_b()).func_177230_c() != Blocks.field_150364_r
								&& this.field_70170_p.func_180495_p(burnPos.func_177977_b()).func_177230_c() != Blocks.field_150363_s) {
							this.field_70170_p.func_175656_a(burnPos, Blocks.field_150480_ab.func_176223_P());
						}
					}
				}
			}
			// Each tick while awake, four flame particles start at random points inside the
			// entity's block cell. Every velocity component falls in [-0.25, 0.25).
			if (isAwakened) {
				for (int particleIndex = 0; particleIndex < 4; particleIndex++) {
					double particleX = blockX + random.nextFloat();
					double particleY = blockY + random.nextFloat();
					double particleZ = blockZ + random.nextFloat();
					double motionX = (random.nextFloat() - 0.5D) * 0.5D;
					double motionY = (random.nextFloat() - 0.5D) * 0.5D;
					double motionZ = (random.nextFloat() - 0.5D) * 0.5D;
					this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, particleX, particleY, particleZ, motionX, motionY,
							motionZ, new int[0]);
				}
			}
		}

		/**
		 * Adds 12 seconds of burning to the normal hit, but only when the hit landed and the
		 * entity is awake.
		 */
		@Override
		public boolean func_70652_k(Entity entityIn) {
			boolean attacked = super.func_70652_k(entityIn);
			if (attacked && isAwakened && entityIn instanceof EntityLivingBase) {
				entityIn.func_70015_d(12);
			}
			return attacked;
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returns false, so the entity does not despawn naturally.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Null means no item drop.
		 */
		protected Item func_146068_u() {
			return null;
		}

		/**
		 * Follows the awake flag, so a dormant entity cannot be hit or clicked. Clients use their
		 * synced copy of the flag.
		 */
		public boolean func_70067_L() {
			return isAwakened;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// While dormant, every source except the one compared here is ignored. Once awake,
			// damage takes the normal path.
			if (!isAwakened && source != DamageSource.field_76380_i) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70014_b(NBTTagCompound compound) {
			super.func_70014_b(compound);
			// Keys must match those read back in readEntityFromNBT. The UUID is written only when
			// it is set.
			compound.func_74757_a("Awakened", isAwakened);
			compound.func_74757_a("ForestGenerated", forestGenerated);
			compound.func_74780_a("SpawnX", spawnX);
			compound.func_74780_a("SpawnY", spawnY);
			compound.func_74780_a("SpawnZ", spawnZ);
			if (arsonistUUID != null)
				compound.func_186854_a("Arsonist", arsonistUUID);
		}

		@Override
		public void func_70037_a(NBTTagCompound compound) {
			super.func_70037_a(compound);
			// Missing keys read as false or 0. A save without them starts dormant with the forest
			// pending, and the first tick then recaptures the spawn point.
			isAwakened = compound.func_74767_n("Awakened");
			forestGenerated = compound.func_74767_n("ForestGenerated");
			spawnX = compound.func_74769_h("SpawnX");
			spawnY = compound.func_74769_h("SpawnY");
			spawnZ = compound.func_74769_h("SpawnZ");
			// Checks for the UUID key pair before reading, so a save without one yields null.
			arsonistUUID = compound.func_186855_b("Arsonist") ? compound.func_186857_a("Arsonist") : null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource damageSource) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}
	}

	/**
	 * Biped model on a 64 by 32 texture. waist is the root, so rendering it draws every part
	 * through the child chain.
	 */
	public static class Modelskeleton060 extends ModelBase {
		private final ModelRenderer waist;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer hat;
		private final ModelRenderer rightArm;
		private final ModelRenderer rightItem;
		private final ModelRenderer leftArm;
		private final ModelRenderer leftItem;
		private final ModelRenderer rightLeg;
		private final ModelRenderer leftLeg;

		public Modelskeleton060() {
			field_78090_t = 64;
			field_78089_u = 32;

			waist = new ModelRenderer(this);
			// The waist pivot at y 12 and the body offset of -12 put the body's origin at model y
			// 0.
			waist.func_78793_a(0.0F, 12.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -12.0F, 0.0F);
			waist.func_78792_a(body);
			body.field_78804_l.add(new ModelBox(body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			hat = new ModelRenderer(this);
			hat.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(hat);
			// Same box as the head, inflated by 0.5 and textured from u 32, drawn as an outer
			// layer.
			hat.field_78804_l.add(new ModelBox(hat, 32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.5F, false));

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			body.func_78792_a(rightArm);
			rightArm.field_78804_l.add(new ModelBox(rightArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, false));

			// The item anchors hold no boxes, only pivot points on each arm.
			rightItem = new ModelRenderer(this);
			rightItem.func_78793_a(-1.0F, 7.0F, 1.0F);
			rightArm.func_78792_a(rightItem);

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			body.func_78792_a(leftArm);
			// Mirroring reuses the right arm's texture region, flipped.
			leftArm.field_78804_l.add(new ModelBox(leftArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, true));

			leftItem = new ModelRenderer(this);
			leftItem.func_78793_a(1.0F, 7.0F, 1.0F);
			leftArm.func_78792_a(leftItem);

			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(-2.0F, 12.0F, 0.0F);
			body.func_78792_a(rightLeg);
			rightLeg.field_78804_l.add(new ModelBox(rightLeg, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false));

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			body.func_78792_a(leftLeg);
			leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered; its children draw through it.
			waist.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation angles on one part in a single call.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor,
					entityIn);
			// Divides by the number of degrees per radian to turn the yaw and pitch into radians.
			head.field_78796_g = netHeadYaw / 57.295776F;
			head.field_78795_f = headPitch / 57.295776F;
			// Adding pi flips the cosine's sign, so the arms swing opposite each other, and the -1
			// factor does the same for the legs. With limbSwing 0 and amount 1: right arm -1, left
			// arm 1, right leg 1, left leg -1. Arms use 0.6662 per unit of swing and legs 1.0, so
			// arms and legs don't stay in step.
			rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 1.0F * limbSwingAmount;
			leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 1.0F * limbSwingAmount;
			rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}
}
