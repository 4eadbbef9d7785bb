// Stand-in for Minecraft 1.12.2's net.minecraft.item.EnumAction: a plain stand-in, written from the mod's callers.
package net.minecraft.item;

public enum EnumAction {
	NONE,
	EAT,
	DRINK,
	BLOCK,
	BOW;
}
