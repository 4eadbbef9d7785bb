// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockFarmland: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockFarmland extends Block {
	/** MOISTURE */
	public static final PropertyInteger field_176531_a = PropertyInteger.func_177719_a("moisture", 0, 7);

	public BlockFarmland() {
		// This stub sets no random ticks, so moisture never changes by itself as vanilla
		// farmland's does.
		super(Material.field_151578_c);
		func_149711_c(0.6F);
		func_149672_a(SoundType.field_185849_b);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176531_a);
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
