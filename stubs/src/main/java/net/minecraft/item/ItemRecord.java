// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemRecord: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

import net.minecraft.block.BlockJukebox;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemRecord extends Item {
	protected ItemRecord(String name, SoundEvent sound) {
		func_77625_d(1);
	}

	/** onItemUse on an empty jukebox: the record goes in (its tile entity holds a copy) and HAS_RECORD turns on; one item used. */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		IBlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() != Blocks.field_150421_aI || state.func_177229_b(BlockJukebox.field_176432_a))
			return EnumActionResult.PASS;
		if (!world.field_72995_K) {
			ItemStack stack = player.func_184586_b(hand);
			TileEntity te = world.func_175625_s(pos);
			if (te instanceof BlockJukebox.TileEntityJukebox)
				((BlockJukebox.TileEntityJukebox) te).func_145857_a(stack.func_77946_l());
			world.func_180501_a(pos, state.func_177226_a(BlockJukebox.field_176432_a, true), 2);
			stack.func_190918_g(1);
		}
		return EnumActionResult.SUCCESS;
	}
}
