// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.event;

public abstract class FMLEvent {
}
