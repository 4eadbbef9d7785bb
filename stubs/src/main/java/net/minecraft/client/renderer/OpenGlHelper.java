// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.OpenGlHelper: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer;

public class OpenGlHelper {
	public static int field_77476_b;

	public static void func_77475_a(int target, float x, float y) {
	}
}
