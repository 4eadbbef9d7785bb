// Stand-in for Forge's net.minecraftforge.client.event.ModelRegistryEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
