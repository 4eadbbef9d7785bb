// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockTallGrass: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Grass, fern or dead bush; bonemeal turns grass and fern into the double plant. */
public class BlockTallGrass extends BlockBush implements IGrowable {
	/** TYPE */
	public static final PropertyEnum<EnumType> field_176497_a = PropertyEnum.func_177709_a("type", EnumType.class);

	public BlockTallGrass() {
		super(Material.field_151582_l);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176497_a);
	}

	@Override
	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
		return state.func_177229_b(field_176497_a) != EnumType.DEAD_BUSH;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
		return true;
	}

	@Override
	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
		// Vanilla asks the double plant's canPlaceBlockAt, which also checks the ground; this stub
		// only needs air above.
		if (!world.func_175623_d(pos.func_177984_a()))
			return;
		BlockDoublePlant.EnumPlantType type = state.func_177229_b(field_176497_a) == EnumType.FERN ? BlockDoublePlant.EnumPlantType.FERN : BlockDoublePlant.EnumPlantType.GRASS;
		((BlockDoublePlant) Blocks.field_150398_cm).func_176491_a(world, pos, type, 2);
	}

	public enum EnumType {
		DEAD_BUSH, GRASS, FERN
	}
}
