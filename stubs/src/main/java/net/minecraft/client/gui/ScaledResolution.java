// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.ScaledResolution: a plain stand-in, written from the mod's callers.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
	public ScaledResolution(Minecraft mc) {
	}

	public int func_78326_a() {
		return 427;
	}

	public int func_78328_b() {
		return 240;
	}
}
