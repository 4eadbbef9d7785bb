// Stand-in for Minecraft 1.12.2's net.minecraft.world.biome.BiomeProvider: a plain stand-in, written from the mod's callers.
// No terrain generation: plains everywhere.
package net.minecraft.world.biome;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;

public class BiomeProvider {
	public BiomeProvider() {
	}

	public Biome func_180631_a(BlockPos pos) {
		return func_180300_a(pos, null);
	}

	public Biome func_180300_a(BlockPos pos, Biome defaultBiome) {
		return Biomes.field_76772_c;
	}

	public Biome[] func_76931_a(@Nullable Biome[] listToReuse, int x, int z, int width, int length, boolean cacheFlag) {
		return fill(listToReuse, width * length);
	}

	public Biome[] func_76937_a(Biome[] biomes, int x, int z, int width, int height) {
		return fill(biomes, width * height);
	}

	private Biome[] fill(Biome[] biomes, int n) {
		if (biomes == null || biomes.length < n)
			biomes = new Biome[n];
		Arrays.fill(biomes, 0, n, Biomes.field_76772_c);
		return biomes;
	}

	public boolean func_76940_a(int x, int z, int radius, List<Biome> allowed) {
		return allowed.contains(Biomes.field_76772_c);
	}

	@Nullable
	public BlockPos func_180630_a(int x, int z, int range, List<Biome> biomes, Random random) {
		// Gives the centre itself without searching the range, unlike Minecraft, which picks a
		// random matching spot within it.
		return biomes.contains(Biomes.field_76772_c) ? new BlockPos(x, 0, z) : null;
	}

	public void func_76938_b() {
	}
}
