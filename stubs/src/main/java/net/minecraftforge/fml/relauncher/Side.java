// Stand-in for Forge's net.minecraftforge.fml.relauncher.Side: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

	public boolean isClient() {
		return this == CLIENT;
	}
}
