// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLPostInitializationEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent extends FMLStateEvent {
}
