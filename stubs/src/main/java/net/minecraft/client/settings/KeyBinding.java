// Stand-in for Minecraft 1.12.2's net.minecraft.client.settings.KeyBinding: a plain stand-in, written from the mod's callers.
package net.minecraft.client.settings;

public class KeyBinding {
	private final String description;
	private final int keyCode;
	private int pressTime;

	public KeyBinding(String description, int keyCode, String category) {
		this.description = description;
		this.keyCode = keyCode;
	}

	// the stand-in's input (tests, launcher): raises one press, consumed by func_151468_f
	public void press() {
		pressTime++;
	}

	public boolean func_151468_f() {
		if (pressTime == 0)
			return false;
		pressTime--;
		return true;
	}

	// getKeyDescription and getKeyCode: how a driver finds a registered binding
	public String func_151464_g() {
		return description;
	}
}
