// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockHopper: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/** A hopper; the stand-in moves no items, so it has no tile entity. */
public class BlockHopper extends BlockContainer {
	public BlockHopper() {
		super(Material.field_151573_f);
		func_149711_c(3.0F);
		func_149752_b(8.0F);
		func_149672_a(SoundType.field_185852_e);
	}

	@Override
	public boolean hasTileEntity(IBlockState state) {
		return false;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return null;
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}
}
