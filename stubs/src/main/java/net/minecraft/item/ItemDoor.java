// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemDoor: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemDoor extends Item {
	private final Block block;

	public ItemDoor(Block block) {
		this.block = block;
	}

	/**
	 * onItemUse: on the top of a block, places the door's lower half in the clicked spot when that is replaceable, else
	 * above it, and its upper half over that, facing the way the player faces; both cells must be free. One item is
	 * used (not by creative players).
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (facing != EnumFacing.UP)
			return EnumActionResult.FAIL;
		if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
			pos = pos.func_177984_a();
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b() || !block.func_176196_c(world, pos) || !block.func_176196_c(world, pos.func_177984_a()))
			return EnumActionResult.FAIL;
		IBlockState state = block.func_176223_P().func_177226_a(BlockDoor.field_176520_a, player.func_174811_aO());
		world.func_180501_a(pos, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
		world.func_180501_a(pos.func_177984_a(), state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
