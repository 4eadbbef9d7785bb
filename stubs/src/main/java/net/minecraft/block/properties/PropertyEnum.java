// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyEnum: a plain stand-in, written from the mod's callers.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T>> extends PropertyHelper<T> {
	private final List<T> values;

	protected PropertyEnum(String name, Class<T> valueClass, Collection<T> values) {
		super(name, valueClass);
		this.values = new ArrayList<>(values);
	}

	/** create */
	public static <T extends Enum<T>> PropertyEnum<T> func_177709_a(String name, Class<T> valueClass) {
		return new PropertyEnum<>(name, valueClass, Arrays.asList(valueClass.getEnumConstants()));
	}

	@Override
	public Collection<T> func_177700_c() {
		return values;
	}

	@Override
	public String func_177702_a(T value) {
		// Vanilla enum properties need IStringSerializable; here other enums fall back to
		// name().toLowerCase().
		return value instanceof IStringSerializable ? ((IStringSerializable) value).func_176610_l() : value.name().toLowerCase();
	}
}
