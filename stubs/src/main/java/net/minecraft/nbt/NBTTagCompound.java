// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagCompound: a plain stand-in, written from the mod's callers.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
	/**
	 * Insertion order is kept here, whereas vanilla uses a HashMap, so func_150296_c and toString
	 * list keys in a different order.
	 */
	private final Map<String, NBTBase> tags = new LinkedHashMap<>();

	private java.lang.Number number(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTBase.Number ? ((NBTBase.Number) tag).value : 0;
	}

	/** getKeySet */
	public Set<String> func_150296_c() {
		return tags.keySet();
	}

	/** hasKey */
	public boolean func_74764_b(String key) {
		return tags.containsKey(key);
	}

	/** hasKey with a type id (99: any number) */
	public boolean func_150297_b(String key, int type) {
		NBTBase tag = tags.get(key);
		if (tag == null)
			return false;
		return tag.func_74732_a() == type || type == 99 && tag instanceof NBTBase.Number;
	}

	/** removeTag */
	public void func_82580_o(String key) {
		tags.remove(key);
	}

	/** setTag */
	public void func_74782_a(String key, NBTBase value) {
		tags.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tags.put(key, new NBTBase.Number((byte) 1, value));
	}

	public void func_74768_a(String key, int value) {
		tags.put(key, new NBTBase.Number((byte) 3, value));
	}

	public void func_74772_a(String key, long value) {
		tags.put(key, new NBTBase.Number((byte) 4, value));
	}

	public void func_74776_a(String key, float value) {
		tags.put(key, new NBTBase.Number((byte) 5, value));
	}

	public void func_74780_a(String key, double value) {
		tags.put(key, new NBTBase.Number((byte) 6, value));
	}

	public void func_74757_a(String key, boolean value) {
		func_74774_a(key, (byte) (value ? 1 : 0));
	}

	public void func_74778_a(String key, String value) {
		tags.put(key, new NBTTagString(value));
	}

	/** setUniqueId: two longs, key+"Most" and key+"Least" */
	public void func_186854_a(String key, UUID value) {
		func_74772_a(key + "Most", value.getMostSignificantBits());
		func_74772_a(key + "Least", value.getLeastSignificantBits());
	}

	public UUID func_186857_a(String key) {
		return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
	}

	public boolean func_186855_b(String key) {
		return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public long func_74763_f(String key) {
		return number(key).longValue();
	}

	public float func_74760_g(String key) {
		return number(key).floatValue();
	}

	public double func_74769_h(String key) {
		return number(key).doubleValue();
	}

	public boolean func_74767_n(String key) {
		return func_74771_c(key) != 0;
	}

	public String func_74779_i(String key) {
		NBTBase tag = tags.get(key);
		if (tag instanceof NBTTagString)
			return ((NBTTagString) tag).func_150285_a_();
		return "";
	}

	/** getCompoundTag: a new empty compound (not stored) when the key is missing */
	public NBTTagCompound func_74775_l(String key) {
		NBTBase tag = tags.get(key);
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** getTagList */
	public NBTTagList func_150295_c(String key, int type) {
		NBTBase tag = tags.get(key);
		// The type argument is ignored, so any stored list comes back; vanilla gives a new empty
		// list when a non-empty list holds another element type.
		return tag instanceof NBTTagList ? (NBTTagList) tag : new NBTTagList();
	}

	@Override
	public byte func_74732_a() {
		return 10;
	}

	@Override
	public NBTTagCompound func_74737_b() {
		NBTTagCompound copy = new NBTTagCompound();
		for (Map.Entry<String, NBTBase> e : tags.entrySet())
			copy.tags.put(e.getKey(), e.getValue().func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && ((NBTTagCompound) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		// Gives Java's map text with key=value pairs, not vanilla's {key:value} form with typed
		// suffixes such as 1b.
		return tags.toString();
	}
}
