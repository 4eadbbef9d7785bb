// Stand-in for Forge's net.minecraftforge.fml.common.network.NetworkRegistry: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		if (name.length() > 20)
			throw new RuntimeException("Channel name is too long: " + name + " (max 20 characters)");
		if (channels.containsKey(name))
			throw new RuntimeException("Channel " + name + " already exists");
		SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
		channels.put(name, channel);
		return channel;
	}

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	/** The handler registered for that mod instance, or null: what EntityPlayer.openGui asks. */
	public IGuiHandler getGuiHandler(Object mod) {
		return guiHandlers.get(mod);
	}
}
