// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.IAttributeInstance: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance {
	double func_111125_b();

	void func_111128_a(double baseValue);

	double func_111126_e();

	void func_111121_a(AttributeModifier modifier);

	void func_111124_b(AttributeModifier modifier);
}
