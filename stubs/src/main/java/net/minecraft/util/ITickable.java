// Stand-in for Minecraft 1.12.2's net.minecraft.util.ITickable: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
