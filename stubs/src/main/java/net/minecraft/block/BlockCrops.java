// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockCrops: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A crop with an age of 0..7; bonemeal adds 2..5. */
public class BlockCrops extends BlockBush implements IGrowable {
	/** AGE */
	public static final PropertyInteger field_176488_a = PropertyInteger.func_177719_a("age", 0, 7);

	public BlockCrops() {
		// Only hardness is set here; vanilla crops also tick randomly and grow over time, while
		// this stub has no tick growth.
		func_149711_c(0.0F);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176488_a);
	}

	@Override
	public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) {
		return state.func_177229_b(field_176488_a) < 7;
	}

	@Override
	public boolean func_180670_a(World world, Random rand, BlockPos pos, IBlockState state) {
		return true;
	}

	@Override
	public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) {
		int age = Math.min(7, state.func_177229_b(field_176488_a) + 2 + rand.nextInt(4));
		world.func_180501_a(pos, state.func_177226_a(field_176488_a, age), 2);
	}
}
