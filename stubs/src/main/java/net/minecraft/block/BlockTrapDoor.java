// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockTrapDoor: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;

/**
 * This stub has no click handling; vanilla flips OPEN when a non-iron trapdoor is used, while here
 * only code that sets the state changes it.
 */
public class BlockTrapDoor extends Block {
	/** FACING */
	public static final PropertyDirection field_176284_a = BlockHorizontal.field_185512_D;
	/** OPEN */
	public static final PropertyBool field_176283_b = PropertyBool.func_177716_a("open");
	/** HALF */
	public static final PropertyEnum<DoorHalf> field_176285_M = PropertyEnum.func_177709_a("half", DoorHalf.class);

	protected BlockTrapDoor(Material material) {
		super(material);
		func_180632_j(func_176223_P().func_177226_a(field_176284_a, EnumFacing.NORTH).func_177226_a(field_176285_M, DoorHalf.BOTTOM));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176284_a, field_176283_b, field_176285_M);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	public enum DoorHalf {
		TOP, BOTTOM
	}
}
