// Stand-in for Minecraft 1.12.2's net.minecraft.item.EnumDyeColor: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

public enum EnumDyeColor {
	GRAY;
}
