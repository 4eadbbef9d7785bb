/*
 * Registers a small hostile mob entity and, on the client, a renderer that draws it as one 2x2x2
 * box with the invis.png texture. The mob can only move while the block under its feet is
 * field_150354_m or any BlockSand. On the server, each update advances a cooldown that fills
 * nearby air cells beside existing sand with sand, and counts how long each player within range
 * has stood on sand, damaging them once that count passes 60. A hit that leaves its target dead
 * spawns a copy of the mob, runs four spreads at once and sets killBoost, which widens and speeds
 * the spreading for 200 updates.
 */
package net.mcreator.scpprojectanomalous.entity;


import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockSand;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class EntityScp165 extends ElementsScpProjectAnomalousMod.ModElement {

	/**
	 * Numeric id handed to the entry builder together with the scp_165 resource location in
	 * initElements.
	 */
	public static final int ENTITYID = 134;

	public EntityScp165(ElementsScpProjectAnomalousMod instance) {
		super(instance, 183);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier and built only when elements.entities is read;
		// tracker(64, 3, true) sets a tracking range of 64 blocks, an update interval of 3 and
		// velocity updates on.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("scp_project_anomalous", "scp_165"), ENTITYID).name("scp_165").tracker(64, 3, true).egg(12759680, 9139029)
				.build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only registration; the anonymous RenderLiving uses a 0.1F shadow and returns the
		// same texture location for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSCP165(), 0.1F) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("scp_project_anomalous:textures/invis.png");
					}
				});
	}

	public static class EntityCustom extends EntityMob {
		/**
		 * Server updates since the last spread; reset to 0 once it reaches the current interval in
		 * func_70636_d.
		 */
		private int spreadCooldown = 0;
		/**
		 * Updates of boosted spreading left. onKillExpand sets it to 200 and func_70636_d takes
		 * one off per server update; while it is above 0, spreadSand uses radius 2 and the
		 * interval is shortened.
		 */
		private int killBoost = 0;

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.3F, 0.2F);
			this.field_70728_aV = 0;
		}

		@Override
		protected void func_184651_r() {
			// Lower numbers run first; the second list picks targets, preferring whatever hurt the
			// mob over the nearest player.
			this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.4D, false));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.2D));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.ARTHROPOD;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return null;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.silverfish.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.silverfish.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 0.4f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// super runs first so the parent's attribute instances exist before these base values
			// (5, 0.45, 2, 24) are written onto them.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.45D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2D);
			this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24D);
		}

		@Override
		protected void func_70665_d(DamageSource damageSrc, float damageAmount) {
			// When the source passes func_76347_k, the damage is multiplied before the parent
			// applies it, so 2 becomes 7.
			if (damageSrc.func_76347_k())
				damageAmount *= 3.5;
			super.func_70665_d(damageSrc, damageAmount);
		}

		// Spawns only on sand
		@Override
		public boolean func_70601_bi() {
			// The block sampled sits 0.1 below the bottom of the bounding box, the one under the
			// feet; sand alone is not enough, as the parent's spawn checks must also pass.
			BlockPos pos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
			IBlockState state = field_70170_p.func_180495_p(pos);
			Block block = state.func_177230_c();
			boolean onSand = block == Blocks.field_150354_m || block instanceof net.minecraft.block.BlockSand;
			return onSand && super.func_70601_bi();
		}

		private boolean isOnSand() {
			BlockPos under = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b - 0.1, this.field_70161_v);
			IBlockState state = field_70170_p.func_180495_p(under);
			Block block = state.func_177230_c();
			return block == Blocks.field_150354_m || block instanceof net.minecraft.block.BlockSand;
		}

		// Light below 8 speeds up spreading
		private boolean isDark() {
			// new BlockPos(this) samples light at the mob's own cell, not the block beneath it.
			return field_70170_p.func_175699_k(new BlockPos(this)) < 8;
		}

		private void spreadSand() {
			if (field_70170_p.field_72995_K)
				return;
			// Radius 1 covers the 8 cells around the mob; while killBoost is active, radius 2
			// covers 24, always on the mob's own layer.
			int radius = 1 + (killBoost > 0 ? 1 : 0);
			BlockPos origin = new BlockPos(this);
			for (int dx = -radius; dx <= radius; dx++) {
				for (int dz = -radius; dz <= radius; dz++) {
					if (dx == 0 && dz == 0)
						continue;
					// Each cell is tried with roughly a 40% chance, so a normal spread changes
					// about 3 of 8 cells at most.
					if (this.field_70146_Z.nextFloat() > 0.4f)
						continue;
					BlockPos pos = origin.func_177982_a(dx, 0, dz);
					if (field_70170_p.func_175623_d(pos)) {
						BlockPos below = pos.func_177977_b();
						IBlockState under = field_70170_p.func_180495_p(below);
						boolean solidBelow = under.func_185904_a().func_76220_a();
						boolean nearSand = false;
						// Scans the 3x3 blocks one layer below the target cell, including the one
						// straight beneath it, and stops at the first sand found.
						for (int ox = -1; ox <= 1 && !nearSand; ox++) {
							for (int oz = -1; oz <= 1 && !nearSand; oz++) {
								Block b = field_70170_p.func_180495_p(pos.func_177982_a(ox, -1, oz)).func_177230_c();
								if (b == Blocks.field_150354_m || b instanceof net.minecraft.block.BlockSand)
									nearSand = true;
							}
						}
						// A cell is filled only when it is empty, the block below has a solid
						// material and sand lies below it or diagonally below it; flag 3 updates
						// neighbours and sends the change to clients.
						if (nearSand && solidBelow)
							field_70170_p.func_180501_a(pos, Blocks.field_150354_m.func_176223_P(), 3);
					}
				}
			}
		}

		private void infectStandingPlayers() {
			if (field_70170_p.field_72995_K)
				return;
			// Players are gathered from the mob's box grown by 6 horizontally and 2 vertically.
			AxisAlignedBB area = this.func_174813_aQ().func_72314_b(6, 2, 6);
			for (EntityPlayer player : field_70170_p.func_72872_a(EntityPlayer.class, area)) {
				BlockPos under = new BlockPos(player.field_70165_t, player.func_174813_aQ().field_72338_b - 0.1, player.field_70161_v);
				IBlockState state = field_70170_p.func_180495_p(under);
				if (state.func_177230_c() == Blocks.field_150354_m || state.func_177230_c() instanceof net.minecraft.block.BlockSand) {
					// The per-player counter lives in the player's entity data, so it outlives
					// this mob, and each mob in range adds one per update: with two mobs nearby it
					// climbs twice as fast.
					if (!player.getEntityData().func_74764_b("SCP165SandTime"))
						player.getEntityData().func_74768_a("SCP165SandTime", 0);
					int time = player.getEntityData().func_74762_e("SCP165SandTime") + 1;
					player.getEntityData().func_74768_a("SCP165SandTime", time);
					// Damage starts on the 61st counted update: after 60 the count is 60 and
					// nothing happens; the next one deals 1 damage and shows 5 sand particles.
					if (time > 60) {
						player.func_70097_a(DamageSource.field_76377_j, 1f);
						for (int i = 0; i < 5; i++) {
							((WorldServer) field_70170_p).func_175739_a(EnumParticleTypes.BLOCK_CRACK, player.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5),
									player.field_70163_u + this.field_70146_Z.nextDouble() * player.field_70131_O, player.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5), 0, 0,
									0.1, 0, 1.0, Block.func_176210_f(Blocks.field_150354_m.func_176223_P()));
						}
						// Past 60, every multiple of 40 (80, 120, 160...) puts sand into the
						// player's own cell if that cell is empty.
						if (time % 40 == 0) {
							BlockPos feet = new BlockPos(player);
							if (field_70170_p.func_175623_d(feet))
								field_70170_p.func_180501_a(feet, Blocks.field_150354_m.func_176223_P(), 3);
						}
					}
				} else {
					// Stepping off sand resets the count, so the 60-update wait starts over.
					player.getEntityData().func_74768_a("SCP165SandTime", 0);
				}
			}
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Off sand, horizontal motion is zeroed and the path cleared each update; on the
			// client, moving on sand sheds 3 sand particles.
			if (!isOnSand()) {
				this.field_70159_w = 0;
				this.field_70179_y = 0;
				this.func_70661_as().func_75499_g();
			} else if (field_70170_p.field_72995_K && (Math.abs(this.field_70159_w) > 0.01 || Math.abs(this.field_70179_y) > 0.01)) {
				for (int i = 0; i < 3; i++) {
					field_70170_p.func_175688_a(EnumParticleTypes.BLOCK_CRACK, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 0.4, this.field_70163_u + 0.05,
							this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 0.4, (this.field_70146_Z.nextDouble() - 0.5) * 0.1, 0.05,
							(this.field_70146_Z.nextDouble() - 0.5) * 0.1, Block.func_176210_f(Blocks.field_150354_m.func_176223_P()));
				}
			}
			if (!field_70170_p.field_72995_K) {
				spreadCooldown++;
				// Dark cells spread every 15 updates and lit ones every 35; a boost lowers these
				// to max(8, 15-10) = 8 and 25.
				int interval = isDark() ? 15 : 35;
				if (killBoost > 0) {
					interval = Math.max(8, interval - 10);
					killBoost--;
				}
				// Uses >= because the interval can shrink between updates; a count of 30 reached
				// in light fires at once when the mob enters darkness.
				if (spreadCooldown >= interval) {
					spreadCooldown = 0;
					spreadSand();
				}
				infectStandingPlayers();
			}
		}

		@Override
		public void func_191986_a(float strafe, float vertical, float forward) {
			// Strafe and forward input are zeroed off sand; vertical input still reaches the
			// parent.
			if (!isOnSand()) {
				strafe = 0;
				forward = 0;
			}
			super.func_191986_a(strafe, vertical, forward);
		}

		@Override
		public boolean func_70652_k(Entity entityIn) {
			boolean hit = super.func_70652_k(entityIn);
			if (hit && entityIn instanceof EntityLivingBase) {
				EntityLivingBase target = (EntityLivingBase)entityIn;
				// Checked after the parent's attack so the target's health reflects this hit; only
				// a target at 0 health or failing func_70089_S counts as a kill.
				if (target.func_110143_aJ() <= 0f || !target.func_70089_S()) {
					onKillExpand();
				}
			}
			return hit;
		}

		@Override
		public void func_70074_a(EntityLivingBase entityLivingIn) {
			super.func_70074_a(entityLivingIn);
		}

		private void onKillExpand() {
			if (field_70170_p.field_72995_K)
				return;
			// The clone starts with its own fields at 0, so only this mob gets the boost; it
			// appears within one block on x and z at the same height.
			killBoost = 200;
			EntityCustom clone = new EntityCustom(field_70170_p);
			clone.func_70107_b(this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5) * 2, this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5) * 2);
			field_70170_p.func_72838_d(clone);
			// Immediate burst of sand spreading
			for (int i = 0; i < 4; i++)
				spreadSand();
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}
	}

	/**
	 * One renderer holding one box; the render method draws it at the given scale and ignores the
	 * pose arguments.
	 */
	public static class ModelSCP165 extends ModelBase {
		private final ModelRenderer body;

		public ModelSCP165() {
			// Texture size
			this.field_78090_t = 16;
			this.field_78089_u = 16;
			// Main body part
			body = new ModelRenderer(this);
			// The pivot sits 24 units down and the box spans y -2 to 0 from it, with texture
			// offset 0,0.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// Add a small 2x2x2 cube at the base location
			body.field_78804_l.add(new ModelBox(body, 0, 0, -1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			this.body.func_78785_a(scale);
		}
	}
}
