// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetworkManager: a plain stand-in, written from the mod's callers.
// No socket: the channel is open until closed.
package net.minecraft.network;

import net.minecraft.util.text.ITextComponent;

public class NetworkManager {
	private boolean open = true;

	public boolean func_150724_d() {
		return open;
	}

	public void func_150718_a(ITextComponent reason) {
		open = false;
	}
}
