// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.Style: a plain stand-in, written from the mod's callers.
package net.minecraft.util.text;

public class Style {
	private TextFormatting color;
	private boolean bold;
	private boolean italic;
	private boolean underlined;
	private boolean strikethrough;
	private boolean obfuscated;

	public TextFormatting func_150215_a() {
		return color;
	}

	public Style func_150238_a(TextFormatting color) {
		this.color = color;
		return this;
	}

	public Style func_150227_a(Boolean bold) {
		this.bold = bold;
		return this;
	}

	public Style func_150217_b(Boolean italic) {
		this.italic = italic;
		return this;
	}

	public Style func_150228_d(Boolean underlined) {
		this.underlined = underlined;
		return this;
	}

	public Style func_150225_c(Boolean strikethrough) {
		this.strikethrough = strikethrough;
		return this;
	}

	public Style func_150237_e(Boolean obfuscated) {
		this.obfuscated = obfuscated;
		return this;
	}

	/** The formatting codes that start text of this style. */
	public String func_150218_j() {
		StringBuilder sb = new StringBuilder();
		if (color != null)
			sb.append(color);
		if (bold)
			sb.append(TextFormatting.BOLD);
		if (italic)
			sb.append(TextFormatting.ITALIC);
		if (underlined)
			sb.append(TextFormatting.UNDERLINE);
		if (obfuscated)
			sb.append(TextFormatting.OBFUSCATED);
		if (strikethrough)
			sb.append(TextFormatting.STRIKETHROUGH);
		return sb.toString();
	}
}
