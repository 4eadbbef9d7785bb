// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** One attribute of one entity: a base value plus modifiers (operation 0 adds, 1 adds base x amount, 2 multiplies). */
public class ModifiableAttributeInstance implements IAttributeInstance {
	private final IAttribute attribute;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
	private double baseValue;

	/**
	 * Unlike Minecraft's instance, this one is tied to no attribute map, so changes notify nothing
	 * for syncing.
	 */
	public ModifiableAttributeInstance(IAttribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.func_111110_b();
	}

	@Override
	public double func_111125_b() {
		return baseValue;
	}

	@Override
	public void func_111128_a(double baseValue) {
		this.baseValue = baseValue;
	}

	@Override
	public double func_111126_e() {
		double value = baseValue;
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 0)
				value += m.func_111164_d();
		double result = value;
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 1)
				result += value * m.func_111164_d();
		for (AttributeModifier m : modifiers.values())
			if (m.func_111169_c() == 2)
				result *= 1.0 + m.func_111164_d();
		return attribute.func_111109_a(result);
	}

	@Override
	public void func_111121_a(AttributeModifier modifier) {
		if (modifiers.containsKey(modifier.func_111167_a()))
			throw new IllegalArgumentException("Modifier is already applied on this attribute!");
		modifiers.put(modifier.func_111167_a(), modifier);
	}

	@Override
	public void func_111124_b(AttributeModifier modifier) {
		modifiers.remove(modifier.func_111167_a());
	}
}
