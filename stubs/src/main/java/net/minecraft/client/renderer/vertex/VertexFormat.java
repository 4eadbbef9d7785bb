// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.vertex.VertexFormat: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
}
