// Stand-in for Minecraft 1.12.2's net.minecraft.world.GameRules: a plain stand-in, written from the mod's callers.
// Rules by name with their text value; the vanilla rules the mod reads start with their vanilla defaults.
package net.minecraft.world;

import java.util.Map;
import java.util.TreeMap;

public class GameRules {
	private final Map<String, String> values = new TreeMap<>();
	private final Map<String, ValueType> types = new TreeMap<>();

	public GameRules() {
		func_180262_a("doDaylightCycle", "true", ValueType.BOOLEAN_VALUE);
		func_180262_a("keepInventory", "false", ValueType.BOOLEAN_VALUE);
		func_180262_a("mobGriefing", "true", ValueType.BOOLEAN_VALUE);
	}

	/** addGameRule: adds the rule or replaces its value. */
	public void func_180262_a(String key, String value, ValueType type) {
		values.put(key, value);
		types.put(key, type);
	}

	public boolean func_82765_e(String name) {
		return values.containsKey(name);
	}

	public boolean func_82766_b(String name) {
		return Boolean.parseBoolean(values.get(name));
	}

	public enum ValueType {
		ANY_VALUE, BOOLEAN_VALUE, NUMERICAL_VALUE
	}
}
