// Stand-in for Forge's net.minecraftforge.fml.common.eventhandler.EventPriority: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
