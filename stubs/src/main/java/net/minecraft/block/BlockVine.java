// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockVine: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A vine: one flag per side it hangs on. No growth here. */
public class BlockVine extends Block {
	/** UP */
	public static final PropertyBool field_176277_a = PropertyBool.func_177716_a("up");
	/** NORTH */
	public static final PropertyBool field_176273_b = PropertyBool.func_177716_a("north");
	/** EAST */
	public static final PropertyBool field_176278_M = PropertyBool.func_177716_a("east");
	/** SOUTH */
	public static final PropertyBool field_176279_N = PropertyBool.func_177716_a("south");
	/** WEST */
	public static final PropertyBool field_176280_O = PropertyBool.func_177716_a("west");

	public BlockVine() {
		super(Material.field_151582_l);
		// Random ticks are switched on, but this class adds no tick handling, so vines do not
		// spread as vanilla ones do.
		func_149675_a(true);
		func_149711_c(0.2F);
		func_149672_a(SoundType.field_185850_c);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176277_a, field_176273_b, field_176278_M, field_176279_N, field_176280_O);
	}

	/** The side property for a facing; null for DOWN. */
	private static PropertyBool sideOf(EnumFacing facing) {
		switch (facing) {
			case UP:
				return field_176277_a;
			case NORTH:
				return field_176273_b;
			case SOUTH:
				return field_176279_N;
			case EAST:
				return field_176278_M;
			case WEST:
				return field_176280_O;
			default:
				return null;
		}
	}

	/** getStateForPlacement: hangs on the block behind the clicked side face */
	@Override
	public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// This stub has no canPlaceBlockOnSide check and no getActualState, so UP stays as stored,
		// unlike vanilla, which derives it from the block above.
		IBlockState state = func_176223_P();
		PropertyBool side = facing == EnumFacing.UP || facing == EnumFacing.DOWN ? null : sideOf(facing.func_176734_d());
		return side == null ? state : state.func_177226_a(side, true);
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
	public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
		return true;
	}
}
