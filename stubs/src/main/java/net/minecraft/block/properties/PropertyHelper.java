// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyHelper: a plain stand-in, written from the mod's callers.
package net.minecraft.block.properties;

public abstract class PropertyHelper<T extends Comparable<T>> implements IProperty<T> {
	private final String name;
	private final Class<T> valueClass;

	protected PropertyHelper(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Class<T> func_177699_b() {
		return valueClass;
	}

	@Override
	public String toString() {
		return name;
	}
}
