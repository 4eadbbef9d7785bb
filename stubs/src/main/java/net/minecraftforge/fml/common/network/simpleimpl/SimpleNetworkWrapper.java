// Stand-in for Forge's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper: a plain stand-in, written from the mod's callers.
// Both sides live in one process: a message is written to a real ByteBuf (discriminator byte, then toBytes),
// read back into a new instance (fromBytes) and handed to the handler registered for the receiving side.
// The client is the single player: the first player of the current server's player list.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.lang.reflect.Constructor;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
	private final String name;
	private final Map<Side, Map<Class<?>, Registration>> bySide = new EnumMap<>(Side.class);

	private static class Registration {
		final int discriminator;
		final IMessageHandler<IMessage, IMessage> handler;

		Registration(int discriminator, IMessageHandler<IMessage, IMessage> handler) {
			this.discriminator = discriminator;
			this.handler = handler;
		}
	}

	public SimpleNetworkWrapper(String name) {
		this.name = name;
		for (Side side : Side.values())
			bySide.put(side, new HashMap<>());
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, ? extends REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
		registerMessage(newInstance(handlerClass), messageType, discriminator, side);
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> messageType, int discriminator, Side side) {
		for (Registration r : bySide.get(side).values())
			if (r.discriminator == discriminator)
				throw new IllegalArgumentException("Discriminator " + discriminator + " is already used on channel " + name + " for side " + side);
		bySide.get(side).put(messageType, new Registration(discriminator, (IMessageHandler<IMessage, IMessage>) handler));
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		deliver(message, Side.CLIENT, null);
	}

	/** Every player: the single client player, when one is connected. */
	public void sendToAll(IMessage message) {
		IMessage copy = transfer(message, Side.CLIENT);
		if (clientPlayer() != null)
			handle(copy, Side.CLIENT, null);
	}

	/** Players tracking the entity: the single client player, unless the entity is that player. */
	public void sendToAllTracking(IMessage message, Entity entity) {
		IMessage copy = transfer(message, Side.CLIENT);
		EntityPlayerMP client = clientPlayer();
		if (client != null && client != entity)
			handle(copy, Side.CLIENT, null);
	}

	public void sendToServer(IMessage message) {
		EntityPlayerMP player = clientPlayer();
		if (player == null)
			throw new IllegalStateException("No player is connected to send " + message.getClass().getName() + " from");
		NetHandlerPlayServer connection = player.field_71135_a;
		if (connection == null)
			connection = new NetHandlerPlayServer(FMLCommonHandler.instance().getMinecraftServerInstance(), new NetworkManager(), player);
		deliver(message, Side.SERVER, connection);
	}

	private void deliver(IMessage message, Side side, NetHandlerPlayServer connection) {
		handle(transfer(message, side), side, connection);
	}

	private void handle(IMessage received, Side side, NetHandlerPlayServer connection) {
		IMessage reply = bySide.get(side).get(received.getClass()).handler.onMessage(received, new MessageContext(connection, side));
		if (reply != null) {
			if (side == Side.SERVER)
				sendTo(reply, connection.field_147369_b);
			else
				sendToServer(reply);
		}
	}

	/** Encodes the message as the sending side does and decodes it into a new instance as the receiving side does. */
	private IMessage transfer(IMessage message, Side receiver) {
		Registration reg = bySide.get(receiver).get(message.getClass());
		if (reg == null)
			throw new IllegalArgumentException("Undefined message for discriminator on channel " + name + ": " + message.getClass().getName()
					+ " is not registered for side " + receiver);
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(reg.discriminator);
		message.toBytes(buf);
		int discriminator = buf.readByte();
		Class<?> type = null;
		for (Map.Entry<Class<?>, Registration> e : bySide.get(receiver).entrySet())
			if (e.getValue().discriminator == discriminator)
				type = e.getKey();
		IMessage received = (IMessage) newInstance(type);
		received.fromBytes(buf);
		return received;
	}

	private static EntityPlayerMP clientPlayer() {
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		if (server == null)
			return null;
		List<EntityPlayerMP> players = server.func_184103_al().func_181057_v();
		return players.isEmpty() ? null : players.get(0);
	}

	private static <T> T newInstance(Class<T> type) {
		try {
			Constructor<T> ctor = type.getDeclaredConstructor();
			ctor.setAccessible(true);
			return ctor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Cannot instantiate " + type.getName() + " with its no-argument constructor", e);
		}
	}
}
