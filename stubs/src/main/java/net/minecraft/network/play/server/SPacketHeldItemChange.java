// Stand-in for Minecraft 1.12.2's net.minecraft.network.play.server.SPacketHeldItemChange: a plain stand-in, written from the mod's callers.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;

public class SPacketHeldItemChange implements Packet {
	private final int heldItemHotbarIndex;

	public SPacketHeldItemChange(int slot) {
		this.heldItemHotbarIndex = slot;
	}
}
