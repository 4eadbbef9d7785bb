// Stand-in for Minecraft 1.12.2's net.minecraft.util.registry.RegistryNamespaced: a plain stand-in, written from the mod's callers.
package net.minecraft.util.registry;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
	private final List<V> byId = new ArrayList<>();
	private final Map<V, K> keys = new IdentityHashMap<>();

	@Override
	public void func_82595_a(K key, V value) {
		V previous = registryObjects.get(key);
		if (previous != null)
			keys.remove(previous);
		super.func_82595_a(key, value);
		keys.put(value, key);
		if (!byId.contains(value))
			byId.add(value);
	}

	public K func_177774_c(V value) {
		return keys.get(value);
	}

	/**
	 * Finds the id by equals here, unlike the game's identity-keyed id map.
	 */
	public int func_148757_b(V value) {
		return byId.indexOf(value);
	}

	public V func_148754_a(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id) : null;
	}
}
