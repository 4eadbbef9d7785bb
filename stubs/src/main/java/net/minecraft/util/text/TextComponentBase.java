// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextComponentBase: a plain stand-in, written from the mod's callers.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
	protected List<ITextComponent> field_150264_a = new ArrayList<>();
	private Style style;

	@Override
	public ITextComponent func_150257_a(ITextComponent sibling) {
		// Siblings keep only their own style here; the game's appendSibling makes a sibling's
		// style inherit this one's, so formatted text differs.
		field_150264_a.add(sibling);
		return this;
	}

	@Override
	public ITextComponent func_150258_a(String text) {
		return func_150257_a(new TextComponentString(text));
	}

	@Override
	public List<ITextComponent> func_150253_a() {
		return field_150264_a;
	}

	@Override
	public ITextComponent func_150255_a(Style style) {
		this.style = style;
		return this;
	}

	@Override
	public Style func_150256_b() {
		if (style == null)
			style = new Style();
		return style;
	}

	/** This component, then its siblings with theirs, depth first. */
	@Override
	public Iterator<ITextComponent> iterator() {
		List<ITextComponent> all = new ArrayList<>();
		all.add(this);
		for (ITextComponent s : field_150264_a)
			s.forEach(all::add);
		return all.iterator();
	}

	@Override
	public String func_150260_c() {
		StringBuilder sb = new StringBuilder();
		for (ITextComponent c : this)
			sb.append(c.func_150261_e());
		return sb.toString();
	}

	@Override
	public String func_150254_d() {
		StringBuilder sb = new StringBuilder();
		for (ITextComponent c : this) {
			String text = c.func_150261_e();
			if (!text.isEmpty())
				sb.append(c.func_150256_b().func_150218_j()).append(text).append(TextFormatting.RESET);
		}
		return sb.toString();
	}

	@Override
	public String toString() {
		return func_150260_c();
	}
}
