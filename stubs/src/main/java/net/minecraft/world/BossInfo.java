// Stand-in for Minecraft 1.12.2's net.minecraft.world.BossInfo: a plain stand-in, written from the mod's callers.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.util.text.ITextComponent;

/**
 * Holds a boss bar's fixed id and its name, fill (starting full at 1.0), color, overlay and
 * sky-darkening flag.
 */
public abstract class BossInfo {
	private final UUID uniqueId;
	protected ITextComponent name;
	protected float percent = 1.0F;
	protected Color color;
	protected Overlay overlay;
	protected boolean darkenSky;

	public BossInfo(UUID uniqueId, ITextComponent name, Color color, Overlay overlay) {
		this.uniqueId = uniqueId;
		this.name = name;
		this.color = color;
		this.overlay = overlay;
	}

	public ITextComponent func_186744_e() {
		return name;
	}

	public void func_186739_a(ITextComponent name) {
		this.name = name;
	}

	public float func_186738_f() {
		return percent;
	}

	public void func_186735_a(float percent) {
		this.percent = percent;
	}

	public void func_186745_a(Color color) {
		this.color = color;
	}

	public BossInfo func_186741_a(boolean darkenSky) {
		this.darkenSky = darkenSky;
		return this;
	}

	public enum Color {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum Overlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}
}
