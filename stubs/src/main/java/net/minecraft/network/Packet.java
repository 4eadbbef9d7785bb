// Stand-in for Minecraft 1.12.2's net.minecraft.network.Packet: a plain stand-in, written from the mod's callers.
package net.minecraft.network;

public interface Packet {
}
