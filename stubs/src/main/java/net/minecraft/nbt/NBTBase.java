// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTBase: a plain stand-in, written from the mod's callers.
package net.minecraft.nbt;

public abstract class NBTBase {
	/** Type id: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound. */
	public abstract byte func_74732_a();

	/** A deep copy. */
	public abstract NBTBase func_74737_b();

	/** One numeric value (byte to double); NBTTagCompound keeps these for its typed getters and setters. */
	static final class Number extends NBTBase {
		final byte type;
		final java.lang.Number value;

		Number(byte type, java.lang.Number value) {
			this.type = type;
			this.value = value;
		}

		@Override
		public byte func_74732_a() {
			return type;
		}

		@Override
		public NBTBase func_74737_b() {
			return new Number(type, value);
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof Number && ((Number) o).type == type && ((Number) o).value.equals(value);
		}

		@Override
		public int hashCode() {
			return value.hashCode() * 31 + type;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}
}
