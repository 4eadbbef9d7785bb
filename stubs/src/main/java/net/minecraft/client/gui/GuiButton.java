// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiButton: a plain stand-in, written from the mod's callers.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
	public int field_146127_k;
	public String field_146126_j;

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.field_146127_k = id;
		this.field_146126_j = text;
	}
}
