/*
 * Adds a small plant-like block, with its item, that stands on a solid top face or in water. While
 * water touches it, it spreads copies of itself nearby on random ticks. On the server it calls
 * SCP019itEvents.triggerChainReaction with its position and 16 when harvested by a player or
 * removed. Spreading gates on side, water and chance, then tries a few random columns, walks each
 * down to a floor and places one copy on the first spot that passes.
 */
package net.mcreator.scpprojectanomalous.block;

import java.util.Random;

import net.mcreator.scpprojectanomalous.ElementsScpProjectAnomalousMod;
import net.mcreator.scpprojectanomalous.SCP019itEvents;
import net.mcreator.scpprojectanomalous.creativetab.TabSCPAnomalousScpsTab;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsScpProjectAnomalousMod.ModElement.Tag
public class BlockSCP019IT extends ElementsScpProjectAnomalousMod.ModElement {
	@GameRegistry.ObjectHolder("scp_project_anomalous:scp_019_it")
	public static final Block block = null;
	public BlockSCP019IT(ElementsScpProjectAnomalousMod instance) {
		super(instance, 288);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("scp_019_it"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("scp_project_anomalous:scp_019_it", "inventory"));
	}

	public static class BlockCustom extends Block {
		/**
		 * Shape returned for the block: the middle half of the cell in x and z, rising 0.5625 from
		 * the floor.
		 */
		private static final AxisAlignedBB AABB = new AxisAlignedBB(0.25D, 0.0D, 0.25D, 0.75D, 0.5625D, 0.75D);

		public BlockCustom() {
			super(Material.field_151585_k);
			func_149663_c("scp_019_it");
			func_149672_a(SoundType.field_185859_l);
			func_149711_c(1.5F);
			func_149752_b(8F);
			func_149715_a(0F);
			func_149713_g(0);
			func_149647_a(TabSCPAnomalousScpsTab.tab);
			// Random ticking is turned on; without it the spreading tick below never runs.
			func_149675_a(true);
		}

		@Override
		public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
			return AABB;
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
			// Returns the library's null box constant, so entities get no collision from this
			// block.
			return field_185506_k;
		}

		@Override
		public boolean func_176205_b(IBlockAccess worldIn, BlockPos pos) {
			// Reports the spot as replaceable, so placing another block there can overwrite it.
			return true;
		}

		@Override
		public boolean func_149686_d(IBlockState state) {
			return false;
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public BlockRenderLayer func_180664_k() {
			// The cutout layer lets fully transparent texture pixels show what is behind them.
			return BlockRenderLayer.CUTOUT;
		}

		@Override
		public boolean func_176196_c(World worldIn, BlockPos pos) {
			IBlockState below = worldIn.func_180495_p(pos.func_177977_b());
			boolean solidBelow = below.isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP);
			boolean inWater = isWater(worldIn, pos) || isWater(worldIn, pos.func_177984_a());
			// Example: on grass the top face is solid, so that part passes; over air it needs
			// water at its own spot or just above. In every case the parent check must also agree.
			return (solidBelow || inWater) && super.func_176196_c(worldIn, pos);
		}

		// Occasionally spreads a new copy onto a nearby solid spot while in or next to water
		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
			if (world.field_72995_K)
				return;
			if (!isInOrNearWater(world, pos))
				return;
			// After the water check, only about one random tick in eight tries to spread.
			if (rand.nextInt(8) != 0)
				return;
			for (int attempt = 0; attempt < 6; attempt++) {
				// Offsets range from -3 to 3, so a target column lies within a 7 by 7 square
				// centred on this block, starting at the same height.
				int dx = rand.nextInt(7) - 3;
				int dz = rand.nextInt(7) - 3;
				if (dx == 0 && dz == 0)
					continue;
				BlockPos candidate = pos.func_177982_a(dx, 0, dz);
				// This walks down while the spot is air or water, and never goes below y 1.
				while (candidate.func_177956_o() > 1 && (world.func_175623_d(candidate) || isWater(world, candidate))) {
					candidate = candidate.func_177977_b();
				}
				// The step up goes back to the first air or water spot above the floor.
				candidate = candidate.func_177984_a();
				// When the start is already solid the loop does not move, and the step up lands on
				// the block above it, which may be solid; only air or water spots go on.
				if (!world.func_175623_d(candidate) && !isWater(world, candidate))
					continue;
				IBlockState below = world.func_180495_p(candidate.func_177977_b());
				// The copy needs a solid top face under it, the same rule the placement check uses
				// on dry land.
				if (!below.isSideSolid(world, candidate.func_177977_b(), EnumFacing.UP))
					continue;
				if (world.func_180495_p(candidate).func_177230_c() == this)
					continue;
				// Flag 3 both notifies neighbours and sends the change to clients; returning right
				// after caps spreading at one copy per tick.
				world.func_180501_a(candidate, func_176223_P(), 3);
				return;
			}
		}

		@Override
		public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			// The client is skipped so the chain reaction starts only on the server; the parent
			// hook still runs on both sides.
			if (!world.field_72995_K)
				SCP019itEvents.triggerChainReaction(world, pos, 16);
			super.func_176208_a(world, pos, state, player);
		}

		@Override
		public void func_180663_b(World world, BlockPos pos, IBlockState state) {
			// Also fires when the block is removed by any path that calls this hook, before the
			// parent cleanup runs.
			if (!world.field_72995_K)
				SCP019itEvents.triggerChainReaction(world, pos, 16);
			super.func_180663_b(world, pos, state);
		}

		private static boolean isWater(World world, BlockPos pos) {
			Block b = world.func_180495_p(pos).func_177230_c();
			// Counts both the still and the flowing vanilla water blocks as water.
			return b == Blocks.field_150355_j || b == Blocks.field_150358_i;
		}

		private static boolean isInOrNearWater(World world, BlockPos pos) {
			for (EnumFacing f : EnumFacing.field_82609_l) {
				if (isWater(world, pos.func_177972_a(f)))
					return true;
			}
			return isWater(world, pos) || isWater(world, pos.func_177984_a());
		}
	}
}
