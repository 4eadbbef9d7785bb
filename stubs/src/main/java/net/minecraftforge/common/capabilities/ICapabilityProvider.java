// Stand-in for Forge's net.minecraftforge.common.capabilities.ICapabilityProvider: a plain stand-in, written from the mod's callers.
package net.minecraftforge.common.capabilities;

import net.minecraft.util.EnumFacing;

public interface ICapabilityProvider {
	boolean hasCapability(Capability<?> capability, EnumFacing facing);

	<T> T getCapability(Capability<T> capability, EnumFacing facing);
}
