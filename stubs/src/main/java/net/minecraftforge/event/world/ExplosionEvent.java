// Stand-in for Forge's net.minecraftforge.event.world.ExplosionEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.event.world;

import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ExplosionEvent extends Event {
	private final World world;
	private final Explosion explosion;

	public ExplosionEvent(World world, Explosion explosion) {
		this.world = world;
		this.explosion = explosion;
	}

	public World getWorld() {
		return world;
	}

	/** Before the explosion does anything; canceled, it does nothing. */
	@Cancelable
	public static class Start extends ExplosionEvent {
		public Start(World world, Explosion explosion) {
			super(world, explosion);
		}
	}
}
