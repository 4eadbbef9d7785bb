// Stand-in for Minecraft 1.12.2's net.minecraft.world.DifficultyInstance: a plain stand-in, written from the mod's callers.
package net.minecraft.world;

public class DifficultyInstance {
}
