// Stand-in for Minecraft 1.12.2's net.minecraft.client.settings.GameSettings: a plain stand-in, written from the mod's callers.
package net.minecraft.client.settings;

public class GameSettings {
	public boolean field_74330_P;
}
