// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockJukebox: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * This stub adds no click handling; vanilla ejects the stored record when a jukebox with
 * HAS_RECORD true is used.
 */
public class BlockJukebox extends BlockContainer {
	/** HAS_RECORD */
	public static final PropertyBool field_176432_a = PropertyBool.func_177716_a("has_record");

	public BlockJukebox() {
		super(Material.field_151575_d);
		func_149711_c(2.0F);
		func_149752_b(10.0F);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, field_176432_a);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileEntityJukebox();
	}

	/** Holds the record being played. */
	public static class TileEntityJukebox extends TileEntity {
		private ItemStack record = ItemStack.field_190927_a;

		/** getRecord */
		public ItemStack func_145856_a() {
			return record;
		}

		/** setRecord */
		public void func_145857_a(ItemStack stack) {
			this.record = stack;
			func_70296_d();
		}
	}
}
