// Stand-in for Forge's net.minecraftforge.common.DimensionManager: a plain stand-in, written from the mod's callers.
// Registered dimension ids with their types, and the loaded world of each (the current server's).
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.WorldServer;

public class DimensionManager {
	private static final Map<Integer, DimensionType> dimensions = new TreeMap<>();
	private static final Map<Integer, WorldServer> worlds = new LinkedHashMap<>();

	static {
		dimensions.put(0, DimensionType.OVERWORLD);
	}

	public static void registerDimension(int id, DimensionType type) {
		if (dimensions.containsKey(id))
			throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		dimensions.put(id, type);
	}

	public static boolean isDimensionRegistered(int id) {
		return dimensions.containsKey(id);
	}

	public static int getNextFreeDimId() {
		int id = 0;
		while (dimensions.containsKey(id))
			id++;
		return id;
	}

	public static DimensionType getProviderType(int id) {
		DimensionType type = dimensions.get(id);
		if (type == null)
			throw new IllegalArgumentException("Could not get provider type for dimension " + id + ", does not exist");
		return type;
	}

	public static WorldProvider createProviderFor(int id) {
		WorldProvider provider = getProviderType(id).func_186070_d();
		provider.setDimension(id);
		return provider;
	}

	public static WorldServer getWorld(int id) {
		return worlds.get(id);
	}

	public static WorldServer[] getWorlds() {
		return worlds.values().toArray(new WorldServer[0]);
	}

	public static Integer[] getIDs() {
		return worlds.keySet().toArray(new Integer[0]);
	}

	/** Loads (or, with null, unloads) the world of a dimension and refreshes the server's world array. */
	public static void setWorld(int id, WorldServer world, MinecraftServer server) {
		if (world == null)
			worlds.remove(id);
		else
			worlds.put(id, world);
		server.field_71305_c = getWorlds();
	}
}
