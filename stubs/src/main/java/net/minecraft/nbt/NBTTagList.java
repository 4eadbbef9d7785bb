// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagList: a plain stand-in, written from the mod's callers.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();

	/** appendTag */
	public void func_74742_a(NBTBase tag) {
		// Adds any tag unchecked, unlike Minecraft, which refuses an end tag or one whose type
		// differs from the list's.
		tags.add(tag);
	}

	/** getCompoundTagAt */
	public NBTTagCompound func_150305_b(int index) {
		NBTBase tag = index >= 0 && index < tags.size() ? tags.get(index) : null;
		return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
	}

	/** tagCount */
	public int func_74745_c() {
		return tags.size();
	}

	@Override
	public byte func_74732_a() {
		return 9;
	}

	@Override
	public NBTBase func_74737_b() {
		NBTTagList copy = new NBTTagList();
		for (NBTBase tag : tags)
			copy.tags.add(tag.func_74737_b());
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags);
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
