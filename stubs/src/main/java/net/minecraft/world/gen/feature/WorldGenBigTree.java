// Stand-in for Minecraft 1.12.2's net.minecraft.world.gen.feature.WorldGenBigTree: a plain stand-in, written from the mod's callers.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenBigTree extends WorldGenAbstractTree {
	public WorldGenBigTree(boolean notify) {
		super(notify);
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos position) {
		return plant(world, position, 8 + rand.nextInt(5), 3);
	}
}
