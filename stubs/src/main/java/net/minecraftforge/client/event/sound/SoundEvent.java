// Stand-in for Forge's net.minecraftforge.client.event.sound.SoundEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.client.event.sound;

import net.minecraftforge.fml.common.eventhandler.Event;

public class SoundEvent extends Event {
}
