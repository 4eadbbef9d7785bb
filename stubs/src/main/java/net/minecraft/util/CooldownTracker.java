// Stand-in for Minecraft 1.12.2's net.minecraft.util.CooldownTracker: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

/** Item cooldowns in ticks left, counted down by the player's tick. */
public class CooldownTracker {
	private final Map<Item, Integer> cooldowns = new HashMap<>();

	/** hasCooldown */
	public boolean func_185141_a(Item item) {
		return cooldowns.containsKey(item);
	}

	/** setCooldown */
	public void func_185145_a(Item item, int ticks) {
		if (ticks > 0)
			cooldowns.put(item, ticks);
		else
			cooldowns.remove(item);
	}

	/** tick */
	public void tick() {
		cooldowns.replaceAll((item, left) -> left - 1);
		cooldowns.values().removeIf(left -> left <= 0);
	}
}
