// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: a plain stand-in, written from the mod's callers.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Declares fewer methods than Forge's IForgeRegistry: containsValue and getEntries are absent
 * here.
 */
public interface IForgeRegistry<V extends IForgeRegistryEntry<V>> extends Iterable<V> {
	void register(V value);

	@SuppressWarnings("unchecked")
	void registerAll(V... values);

	boolean containsKey(ResourceLocation key);

	V getValue(ResourceLocation key);

	ResourceLocation getKey(V value);

	Set<ResourceLocation> getKeys();

	List<V> getValues();

	Collection<V> getValuesCollection();
}
