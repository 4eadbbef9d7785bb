// Stand-in for Minecraft 1.12.2's net.minecraft.util.BlockRenderLayer: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

public enum BlockRenderLayer {
	SOLID, CUTOUT_MIPPED, CUTOUT, TRANSLUCENT
}
