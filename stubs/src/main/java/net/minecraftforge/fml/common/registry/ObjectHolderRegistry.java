// Stand-in for Forge's net.minecraftforge.fml.common.registry.ObjectHolderRegistry: a plain stand-in, written from the mod's callers.
// Fills the static @GameRegistry.ObjectHolder fields once their objects are registered. Java 17 refuses reflection
// on static finals, so the value is written through sun.misc.Unsafe, as the host's own injection does.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import sun.misc.Unsafe;

public class ObjectHolderRegistry {
	private static final Unsafe UNSAFE;
	static {
		try {
			Field f = Unsafe.class.getDeclaredField("theUnsafe");
			f.setAccessible(true);
			UNSAFE = (Unsafe) f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static final List<Field> holders = new ArrayList<>();

	@SuppressWarnings("deprecation")
	public static void setStatic(Field field, Object value) {
		try {
			Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
		UNSAFE.putObjectVolatile(UNSAFE.staticFieldBase(field), UNSAFE.staticFieldOffset(field), value);
	}

	/** Collects the holder fields of a class of the mod. */
	public static void findHolders(Class<?> type) {
		for (Field field : type.getDeclaredFields())
			if (Modifier.isStatic(field.getModifiers()) && field.isAnnotationPresent(GameRegistry.ObjectHolder.class))
				holders.add(field);
	}

	/** Fills each holder whose name the registry holds and whose type the object fits. */
	public static void applyObjectHolders(ForgeRegistry<?> registry) {
		for (Field field : holders) {
			ResourceLocation name = new ResourceLocation(field.getAnnotation(GameRegistry.ObjectHolder.class).value());
			Object value = registry.getValue(name);
			if (value != null && field.getType().isInstance(value))
				setStatic(field, value);
		}
	}
}
