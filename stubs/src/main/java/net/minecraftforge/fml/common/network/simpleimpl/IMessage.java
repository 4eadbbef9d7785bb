// Stand-in for Forge's net.minecraftforge.fml.common.network.simpleimpl.IMessage: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage {
	void fromBytes(ByteBuf buf);

	void toBytes(ByteBuf buf);
}
