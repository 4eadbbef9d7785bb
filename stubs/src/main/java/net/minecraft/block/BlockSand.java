// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockSand: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

public class BlockSand extends BlockFalling {
	public BlockSand() {
		func_149711_c(0.5F);
		func_149672_a(SoundType.field_185851_d);
	}
}
