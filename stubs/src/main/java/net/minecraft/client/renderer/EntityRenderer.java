// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.EntityRenderer: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class EntityRenderer {
	public void func_175069_a(ResourceLocation shader) {
	}

	public void func_181022_b() {
	}
}
