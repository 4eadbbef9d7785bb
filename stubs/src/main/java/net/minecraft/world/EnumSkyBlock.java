// Stand-in for Minecraft 1.12.2's net.minecraft.world.EnumSkyBlock: a plain stand-in, written from the mod's callers.
package net.minecraft.world;

public enum EnumSkyBlock {
	SKY, BLOCK;
}
