// Stand-in for Minecraft 1.12.2's net.minecraft.network.play.server.SPacketEntityStatus: a plain stand-in, written from the mod's callers.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;

public class SPacketEntityStatus implements Packet {
	private final Entity entity;
	private final byte opCode;

	public SPacketEntityStatus(Entity entity, byte opCode) {
		this.entity = entity;
		this.opCode = opCode;
	}

	public Entity getEntity() {
		return entity;
	}
}
