// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.FontRenderer: a plain stand-in, written from the mod's callers.
package net.minecraft.client.gui;

public class FontRenderer {
	public int func_175063_a(String text, float x, float y, int color) {
		return 0;
	}
}
