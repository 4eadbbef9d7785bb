// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumHand: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

public enum EnumHand {
	MAIN_HAND, OFF_HAND
}
