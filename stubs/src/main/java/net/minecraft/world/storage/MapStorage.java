// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.MapStorage: a plain stand-in, written from the mod's callers.
// Saved data by name, kept in memory for the world's life (no files).
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

public class MapStorage {
	private final Map<String, WorldSavedData> data = new HashMap<>();

	/** loadData: the data stored under that name, if it is of that class. */
	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> type, String name) {
		WorldSavedData d = data.get(name);
		return type.isInstance(d) ? d : null;
	}

	/** setData */
	public void func_75745_a(String name, WorldSavedData value) {
		data.put(name, value);
	}
}
