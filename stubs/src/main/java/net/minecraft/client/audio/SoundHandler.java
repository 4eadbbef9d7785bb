// Stand-in for Minecraft 1.12.2's net.minecraft.client.audio.SoundHandler: a plain stand-in, written from the mod's callers.
package net.minecraft.client.audio;

public class SoundHandler {
}
