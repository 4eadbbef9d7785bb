// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.RenderHelper: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer;

public class RenderHelper {
	public static void func_74518_a() {
	}

	public static void func_74519_b() {
	}
}
