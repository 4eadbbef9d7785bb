// Stand-in for Minecraft 1.12.2's net.minecraft.entity.passive.IAnimals: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.passive;

public interface IAnimals {
}
