// Stand-in for Forge's net.minecraftforge.common.capabilities.ICapabilitySerializable: a plain stand-in, written from the mod's callers.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.NBTBase;
import net.minecraftforge.common.util.INBTSerializable;

public interface ICapabilitySerializable<T extends NBTBase> extends ICapabilityProvider, INBTSerializable<T> {
}
