// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataParameter: a plain stand-in, written from the mod's callers.
package net.minecraft.network.datasync;

/** A key into an entity's data manager. */
public final class DataParameter<T> {
	private final int id;
	private final DataSerializer<T> serializer;

	public DataParameter(int id, DataSerializer<T> serializer) {
		this.id = id;
		this.serializer = serializer;
	}

	public int func_187155_a() {
		return id;
	}
}
