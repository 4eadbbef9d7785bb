// Stand-in for Minecraft 1.12.2's net.minecraft.world.DimensionType: a plain stand-in, written from the mod's callers.
// A class rather than an enum: mods add types at run time through register.
package net.minecraft.world;

public class DimensionType {
	public static final DimensionType OVERWORLD = new DimensionType(0, "overworld", "", WorldProviderSurface.class);

	private final int id;
	private final String name;
	private final String suffix;
	private final Class<? extends WorldProvider> providerClass;

	private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> providerClass) {
		this.id = id;
		this.name = name;
		this.suffix = suffix;
		this.providerClass = providerClass;
	}

	public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
		return new DimensionType(id, name, suffix, provider);
	}

	/** createDimension: a new provider of this type. */
	public WorldProvider func_186070_d() {
		try {
			java.lang.reflect.Constructor<? extends WorldProvider> c = providerClass.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create the provider of dimension type " + name, e);
		}
	}

	@Override
	public String toString() {
		return name + suffix;
	}
}
