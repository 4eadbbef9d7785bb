// Stand-in for Minecraft 1.12.2's net.minecraft.world.biome.BiomeCache: a plain stand-in, written from the mod's callers.
package net.minecraft.world.biome;

public class BiomeCache {
	private final BiomeProvider provider;

	public BiomeCache(BiomeProvider provider) {
		this.provider = provider;
	}

	/** cleanupCache: nothing is cached. */
	public void func_76838_a() {
	}
}
