// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.ChunkPos: a plain stand-in, written from the mod's callers.
package net.minecraft.util.math;

public class ChunkPos {
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z) {
		this.field_77276_a = x;
		this.field_77275_b = z;
	}

	public ChunkPos(BlockPos p) {
		this(p.func_177958_n() >> 4, p.func_177952_p() >> 4);
	}
}
