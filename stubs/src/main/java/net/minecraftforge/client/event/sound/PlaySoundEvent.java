// Stand-in for Forge's net.minecraftforge.client.event.sound.PlaySoundEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.client.event.sound;

import net.minecraft.client.audio.ISound;

public class PlaySoundEvent extends net.minecraftforge.client.event.sound.SoundEvent {
	private final ISound sound;
	private ISound result;

	public PlaySoundEvent(ISound sound) {
		this.sound = sound;
		this.result = sound;
	}

	public ISound getSound() {
		return sound;
	}

	public void setResultSound(ISound result) {
		this.result = result;
	}
}
