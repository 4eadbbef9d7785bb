// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyBool: a plain stand-in, written from the mod's callers.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class PropertyBool extends PropertyHelper<Boolean> {
	private static final List<Boolean> VALUES = Arrays.asList(Boolean.FALSE, Boolean.TRUE);

	protected PropertyBool(String name) {
		super(name, Boolean.class);
	}

	/** create */
	public static PropertyBool func_177716_a(String name) {
		return new PropertyBool(name);
	}

	@Override
	public Collection<Boolean> func_177700_c() {
		return VALUES;
	}

	@Override
	public String func_177702_a(Boolean value) {
		return value.toString();
	}
}
