// Stand-in for Minecraft 1.12.2's net.minecraft.init.Biomes: a plain stand-in, written from the mod's callers.
// The vanilla biomes the mod names, registered as minecraft:<name>.
package net.minecraft.init;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Biomes {
	public static final Biome field_76771_b = make("ocean");
	public static final Biome field_76772_c = make("plains");
	public static final Biome field_76776_l = make("frozen_ocean");
	public static final Biome field_150575_M = make("deep_ocean");

	private static Biome make(String name) {
		Biome biome = new Biome() {
		}.setRegistryName("minecraft", name);
		ForgeRegistries.BIOMES.register(biome);
		return biome;
	}
}
