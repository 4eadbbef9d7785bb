// Stand-in for Minecraft 1.12.2's net.minecraft.client.util.ITooltipFlag: a plain stand-in, written from the mod's callers.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
