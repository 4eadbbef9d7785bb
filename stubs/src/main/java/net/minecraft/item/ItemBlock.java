// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemBlock: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	/** getBlock */
	public Block func_179223_d() {
		return field_150939_a;
	}

	/** The block's own name key (tile.name) */
	@Override
	public String func_77658_a() {
		return field_150939_a.func_149739_a();
	}

	/**
	 * onItemUse: places the block in the clicked spot when that is replaceable, else next to it on the clicked face, if the
	 * block may stand there; its state comes from func_180642_a. Then BlockEvent.PlaceEvent is posted: canceled, the old
	 * state comes back. One item is used (not by creative players).
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
			pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		if (stack.func_190926_b() || !field_150939_a.func_176196_c(world, pos))
			return EnumActionResult.FAIL;
		IBlockState previous = world.func_180495_p(pos);
		IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, stack.func_77960_j(), player);
		world.func_180501_a(pos, state, 11);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.PlaceEvent(world, pos, state, player))) {
			world.func_180501_a(pos, previous, 11);
			return EnumActionResult.FAIL;
		}
		if (!player.field_71075_bZ.field_75098_d)
			stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
