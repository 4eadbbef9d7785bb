// Stand-in for Minecraft 1.12.2's net.minecraft.block.SoundType: a plain stand-in, written from the mod's callers.
package net.minecraft.block;

/** A block's step/break sound set; the stand-in plays no sound, so it only keeps volume and pitch. */
public class SoundType {
	public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F); // wood
	public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F); // ground
	public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F); // plant
	public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F); // stone
	public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F); // metal
	public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F); // glass
	public static final SoundType field_185859_l = new SoundType(1.0F, 1.0F); // slime

	private final float volume;
	private final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}
}
