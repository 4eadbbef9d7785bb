// Stand-in for Minecraft 1.12.2's net.minecraft.network.play.server.SPacketSoundEffect: a plain stand-in, written from the mod's callers.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

public class SPacketSoundEffect implements Packet {
	private final SoundEvent sound;
	private final SoundCategory category;
	private final double x, y, z;
	private final float volume, pitch;

	public SPacketSoundEffect(SoundEvent sound, SoundCategory category, double x, double y, double z, float volume, float pitch) {
		this.sound = sound;
		this.category = category;
		// Keeps exact doubles, whereas Minecraft stores each coordinate times eight as an int.
		this.x = x;
		this.y = y;
		this.z = z;
		this.volume = volume;
		this.pitch = pitch;
	}
}
