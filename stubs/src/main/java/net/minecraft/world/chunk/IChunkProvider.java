// Stand-in for Minecraft 1.12.2's net.minecraft.world.chunk.IChunkProvider: a plain stand-in, written from the mod's callers.
package net.minecraft.world.chunk;

public interface IChunkProvider {
	/** provideChunk */
	Chunk func_186025_d(int x, int z);
}
