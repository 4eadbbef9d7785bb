// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry: a plain stand-in, written from the mod's callers.
// One registry per kind of host object, keyed by registry name; the vanilla REGISTRY fields are these same objects.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> extends RegistryNamespaced<ResourceLocation, V> implements IForgeRegistry<V> {
	private final String name;

	public ForgeRegistry(String name) {
		this.name = name;
	}

	@Override
	public void register(V value) {
		ResourceLocation key = value.getRegistryName();
		if (key == null)
			throw new NullPointerException("Can't use a null-name for the registry, object " + value);
		// Only the name is checked in this stub, so one object can be registered under two names,
		// unlike Forge, which throws IllegalArgumentException for that too.
		V existing = registryObjects.get(key);
		if (existing == value) {
			System.err.println("Registry " + name + ": the object " + value + " has been registered twice for the same name " + key);
			return;
		}
		if (existing != null)
			throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
		func_82595_a(key, value);
	}

	@SafeVarargs
	@Override
	public final void registerAll(V... values) {
		for (V value : values)
			register(value);
	}

	@Override
	public boolean containsKey(ResourceLocation key) {
		return func_148741_d(key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return func_82594_a(key);
	}

	@Override
	public ResourceLocation getKey(V value) {
		return func_177774_c(value);
	}

	@Override
	public Set<ResourceLocation> getKeys() {
		return func_148742_b();
	}

	@Override
	public List<V> getValues() {
		return new ArrayList<>(registryObjects.values());
	}

	@Override
	public Collection<V> getValuesCollection() {
		return getValues();
	}
}
