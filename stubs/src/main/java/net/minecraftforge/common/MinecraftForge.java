// Stand-in for Forge's net.minecraftforge.common.MinecraftForge: a plain stand-in, written from the mod's callers.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
	public static final EventBus EVENT_BUS = new EventBus();
}
