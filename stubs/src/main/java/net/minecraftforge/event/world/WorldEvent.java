// Stand-in for Forge's net.minecraftforge.event.world.WorldEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.event.world;

import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class WorldEvent extends Event {
	private final World world;

	public WorldEvent(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}

	/** Posted when a world is made (MinecraftServer.func_71218_a). */
	public static class Load extends WorldEvent {
		public Load(World world) {
			super(world);
		}
	}
}
