// Stand-in for Minecraft 1.12.2's net.minecraft.item.EnumDyeColor: a plain stand-in, written from the mod's callers.
// The sixteen colours in the order of their block metadata (0 white .. 15 black), which func_176203_a indexes.
package net.minecraft.item;

public enum EnumDyeColor {
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;
}
