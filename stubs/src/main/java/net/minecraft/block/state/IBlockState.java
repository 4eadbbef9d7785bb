// Stand-in for Minecraft 1.12.2's net.minecraft.block.state.IBlockState: a plain stand-in, written from the mod's callers.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
	/** getBlock */
	Block func_177230_c();

	/** getValue */
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);

	/** withProperty */
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);

	/** getMaterial */
	Material func_185904_a();

	/** withRotation */
	IBlockState func_185907_a(Rotation rot);

	/** isFullBlock */
	boolean func_185913_b();

	/** isOpaqueCube */
	boolean func_185914_p();

	/** getBlockHardness */
	float func_185887_b(World world, BlockPos pos);

	boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);
}
