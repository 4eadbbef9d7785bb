// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockFenceGate: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class BlockFenceGate extends BlockHorizontal {
	public BlockFenceGate() {
		super(Material.field_151575_d);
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
