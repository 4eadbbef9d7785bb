// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockDoor: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A two-block door; the lower half keeps whether it is open. Iron doors do not open by hand. */
public class BlockDoor extends Block {
	/** FACING */
	public static final PropertyDirection field_176520_a = BlockHorizontal.field_185512_D;
	/** OPEN */
	public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
	/** HALF */
	public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.func_177709_a("half", EnumDoorHalf.class);

	protected BlockDoor(Material material) {
		super(material);
		func_180632_j(func_176223_P().func_177226_a(field_176520_a, EnumFacing.NORTH).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176520_a, field_176519_b, field_176523_O);
	}

	@Override
	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	/** onBlockActivated: opens or closes a door that is not made of iron */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (func_149688_o(state) == Material.field_151573_f)
			return false;
		BlockPos lower = state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
		IBlockState lowerState = pos.equals(lower) ? state : world.func_180495_p(lower);
		if (lowerState.func_177230_c() != this)
			return false;
		world.func_180501_a(lower, lowerState.func_177226_a(field_176519_b, !lowerState.func_177229_b(field_176519_b)), 10);
		return true;
	}

	/** toggleDoor: sets the door at pos open or closed */
	public void func_176512_a(World world, BlockPos pos, boolean open) {
		IBlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() != this)
			return;
		BlockPos lower = state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER ? pos : pos.func_177977_b();
		IBlockState lowerState = pos.equals(lower) ? state : world.func_180495_p(lower);
		if (lowerState.func_177230_c() == this && lowerState.func_177229_b(field_176519_b) != open)
			world.func_180501_a(lower, lowerState.func_177226_a(field_176519_b, open), 10);
	}

	/** getItemDropped: the upper half drops nothing, the lower half the oak door */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? Items.field_190931_a : Items.field_179570_aq;
	}

	/** getItem: the oak door */
	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		return new ItemStack(Items.field_179570_aq);
	}

	public enum EnumDoorHalf {
		UPPER, LOWER
	}
}
