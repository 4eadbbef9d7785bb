// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.Style: a plain stand-in, written from the mod's callers.
package net.minecraft.util.text;

public class Style {
	private TextFormatting color;
	private boolean bold;
	private boolean italic;
	private boolean underlined;
	private boolean strikethrough;
	private boolean obfuscated;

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
