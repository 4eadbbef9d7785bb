// Stand-in for Forge's net.minecraftforge.common.util.INBTSerializable: a plain stand-in, written from the mod's callers.
package net.minecraftforge.common.util;

import net.minecraft.nbt.NBTBase;

public interface INBTSerializable<T extends NBTBase> {
	T serializeNBT();

	void deserializeNBT(T nbt);
}
