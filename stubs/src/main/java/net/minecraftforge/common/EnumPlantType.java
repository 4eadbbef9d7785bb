// Stand-in for Forge's net.minecraftforge.common.EnumPlantType: a plain stand-in, written from the mod's callers.
package net.minecraftforge.common;

public enum EnumPlantType {
	Plains
}
