// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.GlStateManager: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer;

/**
 * Every method is empty here, whereas Minecraft's calls change OpenGL state; the factor enums hold
 * only a few constants and no GL codes.
 */
public class GlStateManager {
	public static void func_179084_k() {
	}

	public static void func_179147_l() {
	}

	public static void func_179089_o() {
	}

	public static void func_179129_p() {
	}

	public static void func_179090_x() {
	}

	public static void func_179098_w() {
	}

	public static void func_179094_E() {
	}

	public static void func_179121_F() {
	}

	public static void func_179101_C() {
	}

	public static void func_179095_a(float density) {
	}

	public static void func_179097_i() {
	}

	public static void func_179126_j() {
	}

	public static void func_179132_a(boolean flag) {
	}

	public static void func_179118_c() {
	}

	public static void func_179141_d() {
	}

	public static void func_179140_f() {
	}

	public static void func_179145_e() {
	}

	public static void func_179109_b(float x, float y, float z) {
	}

	public static void func_179137_b(double x, double y, double z) {
	}

	public static void func_179114_b(float angle, float x, float y, float z) {
	}

	public static void func_179152_a(float x, float y, float z) {
	}

	public static void func_179131_c(float red, float green, float blue, float alpha) {
	}

	public static void func_179112_b(int src, int dst) {
	}

	public static void func_179120_a(int srcColor, int dstColor, int srcAlpha, int dstAlpha) {
	}

	public static void func_187401_a(SourceFactor src, DestFactor dst) {
	}

	public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
	}

	public enum SourceFactor {
		ONE, SRC_ALPHA
	}

	public enum DestFactor {
		ONE, ONE_MINUS_SRC_ALPHA, ZERO
	}
}
