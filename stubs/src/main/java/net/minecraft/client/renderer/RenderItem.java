// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.RenderItem: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer;

public class RenderItem {
}
