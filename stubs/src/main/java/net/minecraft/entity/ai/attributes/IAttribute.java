// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.IAttribute: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai.attributes;

public interface IAttribute {
	/** The attribute's name, e.g. "generic.maxHealth". */
	String func_111108_a();

	/** The default base value. */
	double func_111110_b();

	/** Clamps a value into the attribute's range. */
	double func_111109_a(double value);
}
