// Stand-in for Minecraft 1.12.2's net.minecraft.world.gen.feature.WorldGenAbstractTree: a plain stand-in, written from the mod's callers.
// A plain tree: a log trunk with a cap of leaves, placed only where the space is air.
package net.minecraft.world.gen.feature;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenAbstractTree extends WorldGenerator {
	public WorldGenAbstractTree(boolean notify) {
		super(notify);
	}

	protected boolean plant(World world, BlockPos pos, int height, int radius) {
		if (pos.func_177956_o() < 1 || pos.func_177956_o() + height + 1 >= 256)
			return false;
		for (int y = 0; y < height; y++)
			if (!world.func_175623_d(pos.func_177982_a(0, y, 0)))
				return false;
		IBlockState log = Blocks.field_150364_r.func_176223_P();
		IBlockState leaves = Blocks.field_150362_t.func_176223_P();
		for (int y = height - radius; y <= height; y++) {
			int r = y == height ? radius - 1 : radius;
			for (int dx = -r; dx <= r; dx++)
				for (int dz = -r; dz <= r; dz++) {
					BlockPos p = pos.func_177982_a(dx, y, dz);
					if (world.func_175623_d(p))
						world.func_180501_a(p, leaves, 2);
				}
		}
		for (int y = 0; y < height; y++)
			world.func_180501_a(pos.func_177982_a(0, y, 0), log, 2);
		return true;
	}
}
