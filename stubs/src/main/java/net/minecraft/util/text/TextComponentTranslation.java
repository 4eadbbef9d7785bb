// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextComponentTranslation: a plain stand-in, written from the mod's callers.
// No language files: the text is the key, followed by the arguments.
package net.minecraft.util.text;

public class TextComponentTranslation extends TextComponentBase {
	private final String key;
	private final Object[] args;

	public TextComponentTranslation(String key, Object... args) {
		this.key = key;
		this.args = args;
	}

	@Override
	public String func_150261_e() {
		StringBuilder sb = new StringBuilder(key);
		for (Object a : args)
			sb.append(' ').append(a instanceof ITextComponent ? ((ITextComponent) a).func_150260_c() : String.valueOf(a));
		return sb.toString();
	}
}
