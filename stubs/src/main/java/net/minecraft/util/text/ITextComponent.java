// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.ITextComponent: a plain stand-in, written from the mod's callers.
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent extends Iterable<ITextComponent> {
	ITextComponent func_150255_a(Style style);

	Style func_150256_b();

	ITextComponent func_150258_a(String text);

	ITextComponent func_150257_a(ITextComponent sibling);

	String func_150261_e();

	String func_150260_c();

	String func_150254_d();

	List<ITextComponent> func_150253_a();
}
