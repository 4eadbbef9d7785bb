// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.vertex.DefaultVertexFormats: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
	public static final VertexFormat field_181705_e = new VertexFormat();
	public static final VertexFormat field_181707_g = new VertexFormat();
	public static final VertexFormat field_181709_i = new VertexFormat();
}
