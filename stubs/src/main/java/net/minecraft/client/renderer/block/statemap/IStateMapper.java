// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.statemap.IStateMapper: a plain stand-in, written from the mod's callers.
package net.minecraft.client.renderer.block.statemap;

public interface IStateMapper {
}
