// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextComponentString: a plain stand-in, written from the mod's callers.
package net.minecraft.util.text;

public class TextComponentString extends TextComponentBase {
	private final String text;

	public TextComponentString(String text) {
		this.text = text;
	}

	@Override
	public String func_150261_e() {
		return text;
	}
}
