// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockDoublePlant: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A two-block plant: a lower and an upper half. */
public class BlockDoublePlant extends BlockBush implements IGrowable {
	/** VARIANT */
	public static final PropertyEnum<EnumPlantType> field_176493_a = PropertyEnum.func_177709_a("variant", EnumPlantType.class);
	/** HALF */
	public static final PropertyEnum<EnumBlockHalf> field_176492_b = PropertyEnum.func_177709_a("half", EnumBlockHalf.class);

	public BlockDoublePlant() {
		super(Material.field_151582_l);
		func_180632_j(func_176223_P().func_177226_a(field_176492_b, EnumBlockHalf.LOWER));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176493_a, field_176492_b);
	}

	/** placeAt: sets both halves */
	public void func_176491_a(World world, BlockPos lowerPos, EnumPlantType variant, int flags) {
		IBlockState state = func_176223_P().func_177226_a(field_176493_a, variant);
		world.func_180501_a(lowerPos, state.func_177226_a(field_176492_b, EnumBlockHalf.LOWER), flags);
		// Unlike vanilla, which stores only the half on the upper block and reads the variant from
		// the lower one, this stub writes the variant into both halves.
		world.func_180501_a(lowerPos.func_177984_a(), state.func_177226_a(field_176492_b, EnumBlockHalf.UPPER), flags);
	}

	@Override
	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
		return false;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
		return false;
	}

	@Override
	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
	}

	public enum EnumPlantType {
		GRASS, FERN
	}

	public enum EnumBlockHalf {
		UPPER, LOWER
	}
}
