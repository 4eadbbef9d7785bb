// Stand-in for Minecraft 1.12.2's net.minecraft.entity.MoverType: a plain stand-in, written from the mod's callers.
package net.minecraft.entity;

public enum MoverType {
	SELF, PLAYER
}
