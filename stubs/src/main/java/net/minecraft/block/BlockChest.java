// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockChest: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

public class BlockChest extends BlockContainer {
	/**
	 * Unlike Minecraft's, which takes a chest type, this constructor takes no argument.
	 */
	public BlockChest() {
		super(Material.field_151575_d);
		func_149711_c(2.5F);
		func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityChest();
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}
}
