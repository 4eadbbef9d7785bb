// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockBush: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

/** A small plant: no collision, not a full cube. */
public class BlockBush extends Block implements IPlantable {
	public BlockBush() {
		this(Material.field_151585_k);
	}

	/**
	 * Unlike Minecraft's bush, this stub sets no creative tab and never drops itself when its soil
	 * is removed.
	 */
	public BlockBush(Material material) {
		super(material);
		func_149675_a(true);
		func_149672_a(SoundType.field_185850_c);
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

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Plains;
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
		return func_176223_P();
	}
}
