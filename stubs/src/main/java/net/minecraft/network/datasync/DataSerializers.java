// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataSerializers: a plain stand-in, written from the mod's callers.
package net.minecraft.network.datasync;

public class DataSerializers {
	public static final DataSerializer<Integer> field_187192_b = new DataSerializer<Integer>() {
	};
	public static final DataSerializer<Float> field_187193_c = new DataSerializer<Float>() {
	};
	public static final DataSerializer<String> field_187194_d = new DataSerializer<String>() {
	};
	public static final DataSerializer<Boolean> field_187198_h = new DataSerializer<Boolean>() {
	};
}
