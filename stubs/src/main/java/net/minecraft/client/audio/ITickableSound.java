// Stand-in for Minecraft 1.12.2's net.minecraft.client.audio.ITickableSound: a plain stand-in, written from the mod's callers.
package net.minecraft.client.audio;

public interface ITickableSound extends ISound {
}
