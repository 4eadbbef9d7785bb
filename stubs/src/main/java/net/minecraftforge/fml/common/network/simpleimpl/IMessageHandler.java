// Stand-in for Forge's net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage> {
	REPLY onMessage(REQ message, MessageContext ctx);
}
