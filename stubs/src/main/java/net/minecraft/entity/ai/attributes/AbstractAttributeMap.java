// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.AbstractAttributeMap: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** The attributes an entity has, by attribute name. */
public class AbstractAttributeMap {
	private final Map<String, IAttributeInstance> byName = new LinkedHashMap<>();

	/** registerAttribute: adds the attribute at its default value (or returns the one already there). */
	public IAttributeInstance func_111150_b(IAttribute attribute) {
		return byName.computeIfAbsent(attribute.func_111108_a(), k -> new ModifiableAttributeInstance(attribute));
	}

	/** getAttributeInstance: null when the entity does not have it. */
	public IAttributeInstance func_111151_a(IAttribute attribute) {
		return byName.get(attribute.func_111108_a());
	}
}
