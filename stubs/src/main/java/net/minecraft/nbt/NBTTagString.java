// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagString: a plain stand-in, written from the mod's callers.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String data;

	public NBTTagString() {
		this("");
	}

	public NBTTagString(String data) {
		// Null becomes an empty string here, whereas Minecraft's constructor throws
		// IllegalArgumentException.
		this.data = data == null ? "" : data;
	}

	public String func_150285_a_() {
		return data;
	}

	@Override
	public byte func_74732_a() {
		return 8;
	}

	@Override
	public NBTBase func_74737_b() {
		return new NBTTagString(data);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagString && ((NBTTagString) o).data.equals(data);
	}

	@Override
	public int hashCode() {
		return data.hashCode();
	}

	@Override
	public String toString() {
		return "\"" + data + "\"";
	}
}
