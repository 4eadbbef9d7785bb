// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldProviderSurface: a plain stand-in, written from the mod's callers.
// The overworld's provider (dimension 0).
package net.minecraft.world;

public class WorldProviderSurface extends WorldProvider {
	@Override
	public DimensionType func_186058_p() {
		return DimensionType.OVERWORLD;
	}
}
