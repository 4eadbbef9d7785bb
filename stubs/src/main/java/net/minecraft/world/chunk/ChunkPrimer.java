// Stand-in for Minecraft 1.12.2's net.minecraft.world.chunk.ChunkPrimer: a plain stand-in, written from the mod's callers.
package net.minecraft.world.chunk;

import net.minecraft.block.state.IBlockState;

public class ChunkPrimer {
	final IBlockState[] states = new IBlockState[16 * 256 * 16];

	public void func_177855_a(int x, int y, int z, IBlockState state) {
		states[x << 12 | z << 8 | y] = state;
	}
}
