// Stand-in for Minecraft 1.12.2's net.minecraft.util.FoodStats: a plain stand-in, written from the mod's callers.
package net.minecraft.util;

/** Food level and saturation; exhaustion above 4 takes saturation first, then food, on the player's tick. */
public class FoodStats {
	private int foodLevel = 20;
	private float saturation = 5.0F;
	private float exhaustion;

	/** onUpdate (the player's tick) */
	public void tick() {
		while (exhaustion > 4.0F) {
			exhaustion -= 4.0F;
			if (saturation > 0.0F)
				saturation = Math.max(saturation - 1.0F, 0.0F);
			else
				foodLevel = Math.max(foodLevel - 1, 0);
		}
	}

	/** getFoodLevel */
	public int func_75116_a() {
		return foodLevel;
	}

	/** setFoodLevel */
	public void func_75114_a(int level) {
		foodLevel = level;
	}

	/** setFoodSaturationLevel */
	public void func_75119_b(float level) {
		saturation = level;
	}

	/** addExhaustion */
	public void func_75113_a(float amount) {
		exhaustion = Math.min(exhaustion + amount, 40.0F);
	}
}
