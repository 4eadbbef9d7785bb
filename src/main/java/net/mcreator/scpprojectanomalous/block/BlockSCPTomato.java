/*
 * Registers a flower block that fires projectiles at nearby players, its item form and the
 * projectile's entity type, each as a deferred supplier in the mod's element lists. Both of the
 * block's tick hooks run one scan. When field_72995_K is false, the scan collects players in a box
 * around the block and launches an EntityAppleProjectile at each one that qualifies. A per-player
 * boolean, stored in the player's entity data and keyed by block position, keeps a player targeted
 * after they come near. It stays set until they leave a wider ring. The projectile counts its own
 * updates, emits particles when field_72995_K is true, and deals 6.0 damage to a living entity it
 * hits.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.List;
import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.minecraft.block.Block;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockSCPTomato extends ElementsScpProjectAnomalousMod.ModElement {
	/**
	 * Forge injects this once a block with this registry name is registered; until then it reads
	 * null, so the item supplier below works only if it runs after block registration.
	 */
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_tomato")
	public static final Block block = null;

	public BlockSCPTomato(ElementsScpProjectAnomalousMod instance) {
		super(instance, 87);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustomFlower());
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
		// Network id 90, tracking range 64, update interval 20 and velocity updates enabled, per
		// the EntityEntryBuilder tracker arguments.
		elements.entities.add(
				() -> EntityEntryBuilder.create().entity(EntityAppleProjectile.class)
						.id(new ResourceLocation("scp_project_anomalous", "tomato_apple_projectile"), 90)
						.name("tomato_apple_projectile").tracker(64, 20, true).build()
		);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 gets a model, the inventory variant of scp_tomato.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("scp_project_anomalous:scp_tomato", "inventory"));
	}

	public static class EntityAppleProjectile extends EntityThrowable {
		/**
		 * Per-instance counter starting at 0 on construction; nothing here writes it to or reads
		 * it from saved data.
		 */
		private int ticksAlive = 0;

		public EntityAppleProjectile(World worldIn) { super(worldIn); }
		public EntityAppleProjectile(World worldIn, double x, double y, double z) { super(worldIn, x, y, z); }

		@Override
		protected float func_70185_h() { return 0.005F; } // Very low gravity; the projectile despawns after 4 seconds

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			ticksAlive++;
			// The test is strictly greater than 80, so func_70106_y is first called on the 81st
			// update.
			if (ticksAlive > 80) { this.func_70106_y(); }

			if (field_70170_p.field_72995_K) {
				for (int i = 0; i < 2; i++) {
					// Two particles per update, each offset on x and z by (nextDouble() - 0.5) *
					// 0.2, so within ±0.1 of the projectile's position.
					field_70170_p.func_175688_a(EnumParticleTypes.REDSTONE,
							field_70165_t + (field_70146_Z.nextDouble() - 0.5) * 0.2,
							field_70163_u,
							field_70161_v + (field_70146_Z.nextDouble() - 0.5) * 0.2,
							0.0, 0.0, 0.0);
				}
			}
		}

		@Override
		protected void func_70184_a(RayTraceResult result) {
			// All impact handling sits behind this check; when field_72995_K is true, a hit does
			// nothing in this method.
			if (!field_70170_p.field_72995_K) {
				// Non-living hits, blocks included, skip damage but still play the sound and call
				// func_70106_y.
				if (result.field_72308_g instanceof EntityLivingBase) {
					EntityLivingBase entity = (EntityLivingBase) result.field_72308_g;
					entity.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), 6.0f);
				}

				field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						SoundEvents.field_187872_fl, SoundCategory.HOSTILE, 1.2f, 0.6f);
				this.func_70106_y();
			}
		}
	}

	public static class BlockCustomFlower extends BlockFlower {
		public BlockCustomFlower() {
			super();
			this.func_149672_a(SoundType.field_185850_c);
			this.func_149647_a(CreativeTabs.field_78031_c);
			this.func_149711_c(0.0F);
			this.func_149752_b(0.0F);
			this.func_149715_a(0.0F);
			this.func_149663_c("scp_tomato");
			this.setRegistryName("scp_tomato");
			this.func_149675_a(true);
		}

		@Override
		public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
			// The scan runs after the superclass tick logic on every call to this hook.
			super.func_180650_b(worldIn, pos, state, rand);
			executeTomatoScan(worldIn, pos);
		}

		@Override
		public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
			super.func_180655_c(stateIn, worldIn, pos, rand);
			executeTomatoScan(worldIn, pos);
		}

		private void executeTomatoScan(World worldIn, BlockPos pos) {
			// When the flag is set, the scan returns before reading players, so no projectiles
			// spawn and no tags change.
			if (worldIn.field_72995_K) return;

			// Scan area: 16 blocks horizontally, +/- 6 blocks vertically
			List<EntityPlayer> players = worldIn.func_72872_a(EntityPlayer.class, new AxisAlignedBB(
					pos.func_177958_n() - 16, pos.func_177956_o() - 6, pos.func_177952_p() - 16,
					pos.func_177958_n() + 16, pos.func_177956_o() + 6, pos.func_177952_p() + 16));

			for (EntityPlayer player : players) {
				// Skipped players keep whatever aggro tag they had; it is neither set nor cleared
				// here.
				if (player.field_71075_bZ.field_75098_d) continue; // Ignore Creative Players

				double distanceSq = player.func_174831_c(pos);
				// Both thresholds are squared distances: 25 is 5², and 225 is 15².
				boolean isInsideInnerRing = distanceSq <= 25.0; // ~5 block radius trigger
				boolean isInsideOuterRing = distanceSq <= 225.0; // 15 block hysteresis limit

				// The key embeds x, y and z, so each flower keeps a separate aggro flag on each
				// player.
				String tagKey = "SCP504_Aggro_" + pos.func_177958_n() + "_" + pos.func_177956_o() + "_" + pos.func_177952_p();

				// Hysteresis example: a player 10 blocks away (distanceSq 100) is outside 25 but
				// inside 225, so they are fired at only if their tag is already true from an
				// earlier approach within 5 blocks.
				if (isInsideInnerRing || (player.getEntityData().func_74767_n(tagKey) && isInsideOuterRing)) {
					player.getEntityData().func_74757_a(tagKey, true);

					// Launch an apple toward the player
					EntityAppleProjectile apple = new EntityAppleProjectile(worldIn, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.7, pos.func_177952_p() + 0.5);
					// The direction runs from the spawn point (block centre, 0.7 up) to 0.2 below
					// the player's eye height.
					double d0 = player.field_70165_t - apple.field_70165_t;
					double d1 = player.field_70163_u + player.func_70047_e() - 0.2 - apple.field_70163_u;
					double d2 = player.field_70161_v - apple.field_70161_v;
					double d3 = MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);

					// A zero length would divide by zero; in that case nothing spawns and no sound
					// plays, though the tag stays true.
					if (d3 > 0.0) {
						// Passes the unit direction with 0.05 added to its y part, plus 1.8F and
						// 1.0F.
						apple.func_70186_c(d0 / d3, (d1 / d3) + 0.05, d2 / d3, 1.8F, 1.0F);
						worldIn.func_72838_d(apple);
						worldIn.func_184133_a(null, pos, SoundEvents.field_187737_v, SoundCategory.BLOCKS, 1.0F, 1.5F);
					}
				} else {
					// Clearing the flag means a player who leaves the outer ring must come back
					// within 5 blocks before being targeted again.
					player.getEntityData().func_74757_a(tagKey, false);
				}
			}
		}

		public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) { return 100; }
		public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) { return 60; }
		/**
		 * Drops one stack of this block regardless of state or fortune.
		 */
		public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) { drops.add(new ItemStack(this)); }
		public ItemStack getPickBlock(IBlockState state, RayTraceResult target, World world, BlockPos pos, EntityPlayer player) { return new ItemStack(Item.func_150898_a(this), 1, this.func_180651_a(state)); }
		public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) { return EnumPlantType.Plains; }
		public BlockFlower.EnumFlowerColor func_176495_j() { return BlockFlower.EnumFlowerColor.YELLOW; }

		@SideOnly(Side.CLIENT)
		public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
			// Adds one stack for each flower type in the group for the colour returned by
			// func_176495_j, which here is YELLOW.
			for (BlockFlower.EnumFlowerType flowertype : BlockFlower.EnumFlowerType.func_176966_a(this.func_176495_j())) {
				list.add(new ItemStack(this, 1, flowertype.func_176968_b()));
			}
		}
	}
}
