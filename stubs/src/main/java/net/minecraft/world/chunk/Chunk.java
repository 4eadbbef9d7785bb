// Stand-in for Minecraft 1.12.2's net.minecraft.world.chunk.Chunk: a plain stand-in, written from the mod's callers.
// The world keeps the blocks; a chunk only names a 16 x 16 column area of it.
package net.minecraft.world.chunk;

import net.minecraft.world.World;

public class Chunk {
	private final World world;
	private final int x;
	private final int z;

	public Chunk(World world, int x, int z) {
		this.world = world;
		this.x = x;
		this.z = z;
	}

	/** A generated chunk: the primer's blocks are set in the world (flag 2). */
	public Chunk(World world, ChunkPrimer primer, int x, int z) {
		this(world, x, z);
		for (int i = 0; i < primer.states.length; i++)
			if (primer.states[i] != null)
				world.func_180501_a(new net.minecraft.util.math.BlockPos(x * 16 + (i >> 12), i & 255, z * 16 + (i >> 8 & 15)), primer.states[i], 2);
	}

	/** generateSkylightMap: no lighting. */
	public void func_76603_b() {
	}
}
