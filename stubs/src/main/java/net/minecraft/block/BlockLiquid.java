// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockLiquid: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Vanilla water and lava; no flowing here. */
public abstract class BlockLiquid extends Block {
	protected BlockLiquid(Material material) {
		super(material);
		func_149711_c(100.0F);
		func_149713_g(3);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		return field_185506_k;
	}
}
