// Stand-in for Minecraft 1.12.2's net.minecraft.pathfinding.Path: a plain stand-in, written from the mod's callers.
package net.minecraft.pathfinding;

public class Path {
}
