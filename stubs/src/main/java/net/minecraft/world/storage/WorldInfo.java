// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.WorldInfo: a plain stand-in, written from the mod's callers.
// Seed, times, weather and game rules of a world (shared by a server's dimensions).
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

public class WorldInfo {
	private long seed;
	private long totalTime;
	private long worldTime;
	private boolean raining;
	private boolean thundering;
	private int rainTime;
	private int thunderTime;
	private final GameRules gameRules = new GameRules();

	public long func_76063_b() {
		return seed;
	}

	public long func_82573_f() {
		return totalTime;
	}

	public void func_82572_b(long time) {
		this.totalTime = time;
	}

	public long func_76073_f() {
		return worldTime;
	}

	public void func_76068_b(long time) {
		this.worldTime = time;
	}

	public boolean func_76059_o() {
		return raining;
	}

	public void func_76084_b(boolean raining) {
		this.raining = raining;
	}

	public void func_76069_a(boolean thundering) {
		this.thundering = thundering;
	}

	public void func_76090_f(int time) {
		this.rainTime = time;
	}

	public void func_76080_g(int time) {
		this.thunderTime = time;
	}

	public GameRules func_82574_x() {
		return gameRules;
	}
}
