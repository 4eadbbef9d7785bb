// Stand-in for Forge's net.minecraftforge.common.capabilities.CapabilityManager: a plain stand-in, written from the mod's callers.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.common.registry.ObjectHolderRegistry;

public enum CapabilityManager {
	INSTANCE;

	private final Map<String, Capability<?>> providers = new HashMap<>();

	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		String name = type.getName().intern();
		if (providers.containsKey(name))
			throw new IllegalArgumentException("Can not register a capability implementation multiple times: " + name);
		providers.put(name, new Capability<>(name, storage, factory));
	}

	/** Fills every static @CapabilityInject field of these classes whose capability is registered (called by the launcher after preInit). */
	public void injectCapabilities(Iterable<Class<?>> modClasses) {
		for (Class<?> type : modClasses) {
			List<Field> fields = new ArrayList<>();
			try {
				for (Field f : type.getDeclaredFields())
					fields.add(f);
			} catch (LinkageError e) {
				continue;
			}
			for (Field field : fields) {
				CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
				// Methods marked with @CapabilityInject are skipped here, whereas Forge calls them
				// with the capability; only static fields are filled.
				if (inject == null || !Modifier.isStatic(field.getModifiers()))
					continue;
				Capability<?> cap = providers.get(inject.value().getName());
				if (cap != null)
					ObjectHolderRegistry.setStatic(field, cap);
			}
		}
	}
}
