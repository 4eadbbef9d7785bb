// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumActionResult: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

public enum EnumActionResult {
	SUCCESS, PASS, FAIL
}
