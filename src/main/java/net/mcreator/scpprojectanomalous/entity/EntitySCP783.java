/*
 * Registers a hostile mob under the name "scp_783" with numeric id 97 and, on the client, a
 * renderer built from a hand-assembled box model. On the server side, each living update calls
 * func_70015_d(5) on nearby non-player living entities and rewrites grass, leaves and flowers in a
 * 15×15×15 cube around the mob. It also sometimes plays a low-pitched witch sound when a player is
 * within 12 blocks. A successful melee hit on a player also calls func_70015_d(5). The model hangs
 * body, head, arms and left leg under the waist, while the right leg is a separate root that the
 * render method draws by itself.
 */
package net.mcreator.scpprojectanomalous.entity;

import java.util.List;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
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
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntitySCP783 extends ElementsScpProjectAnomalousMod.ModElement {
	public static final int ENTITYID = 97;
	public static final int ENTITYID_RANGED = 98;

	public EntitySCP783(ElementsScpProjectAnomalousMod instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when the element list is
		// processed. Tracker range is 64 with updates every 3 ticks and velocity updates on, and
		// the two egg colours are signed packed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_783"), ENTITYID).name("scp_783").tracker(64, 3, true).egg(-3483006, -2050438)
				.build());
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Registered only on the client because of the SideOnly annotation; 0.5f is the shadow
		// size passed to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving<EntityCustom>(renderManager,
				new Modelcrook(), 0.5f) {
			protected ResourceLocation func_110775_a(EntityCustom entity) {
				return new ResourceLocation("scp_project_anomalous:textures/scp-783-the-crooked-mannew.png");
			}
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 3.2f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Lower numbers win when tasks conflict. Attack speed is 1.2 with the memory flag
			// false, so pursuit depends on the target staying known. Targets come from retaliation
			// first, then players, then villagers, each requiring line of sight.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<>(this, EntityVillager.class, true));
			this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(7, new EntityAISwimming(this));
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			// The extra effect depends on the parent result, so a failed or blocked hit adds
			// nothing. Only players get the second func_70015_d(5) call here.
			boolean flag = super.func_70652_k(entityIn);

			if (flag) {
				if (entityIn instanceof EntityPlayer) {
					entityIn.func_70015_d(5);
				}
			}

			return flag;
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Everything below runs only when field_72995_K is false, so block changes, entity
			// effects and sounds are issued once from one side rather than duplicated.
			if (!this.field_70170_p.field_72995_K) {
				// 1. Podpal entity v okolí
				AxisAlignedBB burnBB = this.func_174813_aQ().func_186662_g(7.0D);
				// burnBB is the box from func_174813_aQ enlarged by 7.0. Every EntityLivingBase
				// found in it is a candidate, and the list can include this mob itself.
				List<EntityLivingBase> entities = this.field_70170_p.func_72872_a(EntityLivingBase.class, burnBB);
				
				for (EntityLivingBase entity : entities) {
					// The mob itself and all players are skipped, so players are affected only
					// through melee hits in func_70652_k.
					if (entity != this && !(entity instanceof EntityPlayer)) {
						entity.func_70015_d(5);
					}
				}
				
				
				// 2. Ničenie blokov 15x15x15 okolo entity
				int startX = MathHelper.func_76128_c(field_70165_t) - 7;
				int startY = MathHelper.func_76128_c(field_70163_u) - 7;
				int startZ = MathHelper.func_76128_c(field_70161_v) - 7;
				
				// Offsets 0 to 14 from a start 7 below the mob's block give 15 positions per axis,
				// centred on that block. For example, if the x block is 10, startX is 3 and x
				// covers 3 through 17. Across three axes that is 3375 block reads on every update.
				for (int x = 0; x <= 14; x++) {
					for (int y = 0; y <= 14; y++) {
						for (int z = 0; z <= 14; z++) {
							BlockPos targetPos = new BlockPos(startX + x, startY + y, startZ + z);
							IBlockState state = this.field_70170_p.func_180495_p(targetPos);
							Block block = state.func_177230_c();
				
							if (block == Blocks.field_150350_a) continue; // preskoč vzduch
				
							ResourceLocation regName = block.getRegistryName();
							// A block with no registry name is skipped before toLowerCase, which
							// would otherwise throw on null.
							if (regName == null) continue;
				
							// Only the path part is checked, in lower case, so contains("leaves")
							// matches any block whose path holds that text, from any namespace.
							String blockName = regName.func_110623_a().toLowerCase();
				
							// 1. Tráva -> hrubá hlina
							if (block == Blocks.field_150349_c) {
								// The checks form an else-if chain, so each position is rewritten
								// at most once. Grass is tested before the leaves name check.
								this.field_70170_p.func_180501_a(targetPos, Blocks.field_150346_d.func_176203_a(1), 3);
							}
							// 2. Listy -> vzduch
							else if (blockName.contains("leaves")) {
								this.field_70170_p.func_175698_g(targetPos);
							}
							// 3. Kvety -> mŕtvy ker
							else if (block == Blocks.field_150327_N || block == Blocks.field_150328_O) {
								this.field_70170_p.func_180501_a(targetPos, Blocks.field_150330_I.func_176223_P(), 3);
							}
						}
					}
				}
				// 12.0 is the search radius around the mob's exact position.
				boolean playerNearby = this.field_70170_p.func_175636_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 12.0D);

				// nextInt(100) returns 0 to 99, and only 0 to 3 pass, so the sound has 4 chances
				// in 100 on each update while a player is near.
				if (playerNearby && field_70146_Z.nextInt(100) < 4) { // 4% šanca
					// The sound is looked up by name on every attempt. If the lookup returns null,
					// nothing plays.
					SoundEvent laughSound = SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.witch.ambient"));
					if (laughSound != null) {
						// Volume is 1.0F and pitch 0.5F, which lowers the sound.
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, laughSound, SoundCategory.HOSTILE, 1.0F, 0.5F);
					}
				}
				
				
			}
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// Returning null here supplies no Item from this override.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvents.field_187854_fc;
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvents.field_187864_fh;
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvents.field_187856_fd;
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is read and set only when it exists, which avoids a
			// NullPointerException for any attribute not registered on this mob. The values are 0,
			// 0.3, 200, 12 and 45, in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12);
			if (this.func_110148_a(SharedMonsterAttributes.field_111265_b) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(45);
		}
	}

	/**
	 * The model parts form a tree. Each child's pivot is relative to its parent's, so moving a
	 * parent moves everything under it.
	 */
	public static class Modelcrook extends ModelBase {
		private final ModelRenderer waist;
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer rightArm;
		private final ModelRenderer rightArm_r1;
		private final ModelRenderer leftArm;
		private final ModelRenderer leftArm_r1;
		private final ModelRenderer leftLeg;
		private final ModelRenderer leftLeg_r1;
		private final ModelRenderer rightLeg;
		private final ModelRenderer rightLeg_r1;

		public Modelcrook() {
			field_78090_t = 64;
			field_78089_u = 32;

			waist = new ModelRenderer(this);
			waist.func_78793_a(0.0F, 0.0F, 0.0F);
			

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -12.0F, 0.0F);
			waist.func_78792_a(body);
			// ModelBox arguments are texture offset (16,16), the box corner relative to the pivot,
			// size 8×12×4, inflation 0 and no mirroring.
			body.field_78804_l.add(new ModelBox(body, 16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F, false));

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(head);
			head.field_78804_l.add(new ModelBox(head, 0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F, false));

			rightArm = new ModelRenderer(this);
			rightArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			body.func_78792_a(rightArm);
			rightArm.field_78804_l.add(new ModelBox(rightArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, false));

			// Each _r1 child sits on a pivot far from its parent and carries a second box, tilted
			// by a fixed angle in radians. Here 0.1744 is about 10 degrees.
			rightArm_r1 = new ModelRenderer(this);
			rightArm_r1.func_78793_a(3.0F, 33.75F, 4.25F);
			rightArm.func_78792_a(rightArm_r1);
			setRotationAngle(rightArm_r1, 0.1744F, -0.0038F, 0.0872F);
			rightArm_r1.field_78804_l.add(new ModelBox(rightArm_r1, 40, 16, -6.0F, -24.0F, -1.0F, 2, 12, 2, 0.0F, false));

			leftArm = new ModelRenderer(this);
			leftArm.func_78793_a(5.0F, 2.0F, 0.0F);
			body.func_78792_a(leftArm);
			// The final true mirrors the texture so the left arm reuses the right arm's texture
			// region.
			leftArm.field_78804_l.add(new ModelBox(leftArm, 40, 16, -1.0F, -2.0F, -1.0F, 2, 12, 2, 0.0F, true));

			leftArm_r1 = new ModelRenderer(this);
			leftArm_r1.func_78793_a(1.25F, 33.5F, 2.0F);
			leftArm.func_78792_a(leftArm_r1);
			// -0.2618 radians is about -15 degrees around z.
			setRotationAngle(leftArm_r1, 0.0873F, 0.0F, -0.2618F);
			leftArm_r1.field_78804_l.add(new ModelBox(leftArm_r1, 40, 16, 4.0F, -24.0F, -1.0F, 2, 12, 2, 0.0F, true));

			leftLeg = new ModelRenderer(this);
			leftLeg.func_78793_a(2.0F, 12.0F, 0.0F);
			body.func_78792_a(leftLeg);
			leftLeg.field_78804_l.add(new ModelBox(leftLeg, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, true));

			leftLeg_r1 = new ModelRenderer(this);
			leftLeg_r1.func_78793_a(0.0F, 24.0F, 0.0F);
			leftLeg.func_78792_a(leftLeg_r1);
			setRotationAngle(leftLeg_r1, 0.0F, 0.0F, -0.1745F);
			leftLeg_r1.field_78804_l.add(new ModelBox(leftLeg_r1, 0, 16, 1.0F, -12.0F, -1.0F, 2, 12, 2, 0.0F, true));

			// pravá noha nie je pripojená k telu, vykresľuje sa samostatne
			rightLeg = new ModelRenderer(this);
			// The right leg has no parent, so its pivot is absolute. The left leg sits at y 12
			// under the body at y -12, so it also ends at y 0, and both legs line up vertically.
			rightLeg.func_78793_a(-2.0F, 0.0F, 0.0F);
			rightLeg.field_78804_l.add(new ModelBox(rightLeg, 0, 16, -1.0F, 0.0F, -1.0F, 2, 12, 2, 0.0F, false));

			rightLeg_r1 = new ModelRenderer(this);
			rightLeg_r1.func_78793_a(2.0F, 23.75F, 1.75F);
			rightLeg.func_78792_a(rightLeg_r1);
			setRotationAngle(rightLeg_r1, 0.1309F, 0.0F, 0.0F);
			rightLeg_r1.field_78804_l.add(new ModelBox(rightLeg_r1, 0, 16, -3.0F, -12.0F, -1.0F, 2, 12, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Two draw calls are needed because the right leg is outside the waist tree. Without
			// the second call, the right leg would not be drawn at all.
			waist.func_78785_a(f5);
			rightLeg.func_78785_a(f5);
		}

		/**
		 * Angles are in radians and replace any earlier values on the part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float f1, float factor, float f3, float f4, float scale, Entity entity) {
			// The parent runs first, so the assignments below override anything it sets on these
			// parts.
			super.func_78087_a(limbSwing, f1, factor, f3, f4, scale, entity);

			// Nohy
			rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5F) * 0.7F * f1;
			// Both legs use the same wave, and the left leg adds π for half a cycle of offset, so
			// they swing opposite each other. Multiplying by f1 makes the swing 0 whenever f1 is
			// 0.
			leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.5F + (float) Math.PI) * 0.7F * f1;

			// Ruky
			rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.4F + (float) Math.PI) * 0.5F * f1;
			// Arms use a slower rate of 0.4 and a smaller amplitude of 0.5. The right arm takes
			// the π offset, so each arm moves against the leg on its own side.
			leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.4F) * 0.5F * f1;

			// Hlava
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			// Dividing by 180/π, about 57.3, turns degrees into radians, so 90 becomes about
			// 1.571. The extra 0.1 gives the head a constant tilt on the x axis.
			head.field_78795_f = f4 / (180F / (float) Math.PI) + 0.1F;
		}
	}
}
