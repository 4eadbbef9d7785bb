// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.EntityDataManager: a plain stand-in, written from the mod's callers.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

/** A real per-entity key/value store: keys are registered with a default in entityInit, then read and set. */
public class EntityDataManager {
	private static int nextId;

	private final Entity entity;
	private final Map<DataParameter<?>, Object> values = new HashMap<>();

	public EntityDataManager(Entity entity) {
		this.entity = entity;
	}

	/** createKey */
	public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> owner, DataSerializer<T> serializer) {
		return new DataParameter<>(nextId++, serializer);
	}

	/** register */
	public <T> void func_187214_a(DataParameter<T> key, T value) {
		if (values.containsKey(key))
			throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + "!");
		values.put(key, value);
	}

	/** get */
	@SuppressWarnings("unchecked")
	public <T> T func_187225_a(DataParameter<T> key) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " for " + entity.getClass().getName());
		return (T) values.get(key);
	}

	/** set */
	public <T> void func_187227_b(DataParameter<T> key, T value) {
		if (!values.containsKey(key))
			throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " for " + entity.getClass().getName());
		values.put(key, value);
	}
}
