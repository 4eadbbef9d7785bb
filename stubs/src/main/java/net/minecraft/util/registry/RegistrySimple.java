// Stand-in for Minecraft 1.12.2's net.minecraft.util.registry.RegistrySimple: a plain stand-in, written from the mod's callers.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RegistrySimple<K, V> implements Iterable<V> {
	protected final Map<K, V> registryObjects = new LinkedHashMap<>();

	public V func_82594_a(K name) {
		return registryObjects.get(name);
	}

	/**
	 * Null key or value passes here; the game rejects either through Validate.notNull.
	 */
	public void func_82595_a(K key, V value) {
		registryObjects.put(key, value);
	}

	public Set<K> func_148742_b() {
		return registryObjects.keySet();
	}

	public boolean func_148741_d(K key) {
		return registryObjects.containsKey(key);
	}

	@Override
	public Iterator<V> iterator() {
		return registryObjects.values().iterator();
	}
}
