// Stand-in for Forge's net.minecraftforge.event.terraingen.PopulateChunkEvent: a plain stand-in, written from the mod's callers.
// Never posted by the stand-in (no terrain generation).
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PopulateChunkEvent extends Event {
	private final IChunkGenerator gen;
	private final World world;
	private final Random rand;
	private final int chunkX;
	private final int chunkZ;

	public PopulateChunkEvent(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ) {
		this.gen = gen;
		this.world = world;
		this.rand = rand;
		this.chunkX = chunkX;
		this.chunkZ = chunkZ;
	}

	public World getWorld() {
		return world;
	}

	public static class Post extends PopulateChunkEvent {
		public Post(IChunkGenerator gen, World world, Random rand, int chunkX, int chunkZ) {
			super(gen, world, rand, chunkX, chunkZ);
		}
	}
}
