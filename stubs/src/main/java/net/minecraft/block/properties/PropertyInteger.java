// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyInteger: a plain stand-in, written from the mod's callers.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
	private final List<Integer> values = new ArrayList<>();

	/**
	 * Minecraft throws if min < 0 or max <= min; this stub does not.
	 */
	protected PropertyInteger(String name, int min, int max) {
		super(name, Integer.class);
		for (int i = min; i <= max; i++)
			values.add(i);
	}

	/** create */
	public static PropertyInteger func_177719_a(String name, int min, int max) {
		return new PropertyInteger(name, min, max);
	}

	@Override
	public Collection<Integer> func_177700_c() {
		return values;
	}

	@Override
	public String func_177702_a(Integer value) {
		return value.toString();
	}
}
