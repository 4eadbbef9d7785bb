// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.GuiIngame: a plain stand-in, written from the mod's callers.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
}
