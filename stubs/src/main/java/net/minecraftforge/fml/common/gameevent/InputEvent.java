// Stand-in for Forge's net.minecraftforge.fml.common.gameevent.InputEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
	public static class KeyInputEvent extends InputEvent {
	}

	public static class MouseInputEvent extends InputEvent {
	}
}
