// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataSerializer: a plain stand-in, written from the mod's callers.
package net.minecraft.network.datasync;

/** The kind of value a DataParameter holds (nothing is sent over a network in the stand-in). */
public interface DataSerializer<T> {
}
