// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureManager: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation location) {
	}
}
