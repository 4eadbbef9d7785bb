// Stand-in for Minecraft 1.12.2's net.minecraft.world.gen.feature.WorldGenerator: a plain stand-in, written from the mod's callers.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class WorldGenerator {
	public WorldGenerator() {
	}

	public WorldGenerator(boolean notify) {
	}

	/** generate: places the feature at the position; false when it does not fit. */
	public abstract boolean func_180709_b(World world, Random rand, BlockPos position);
}
