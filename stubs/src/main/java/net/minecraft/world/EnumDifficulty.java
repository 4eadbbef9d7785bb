// Stand-in for Minecraft 1.12.2's net.minecraft.world.EnumDifficulty: a plain stand-in, written from the mod's callers.
package net.minecraft.world;

public enum EnumDifficulty {
	PEACEFUL, EASY, NORMAL, HARD;
}
