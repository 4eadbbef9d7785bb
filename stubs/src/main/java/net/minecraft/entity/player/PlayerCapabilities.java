// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.PlayerCapabilities: a plain stand-in, written from the mod's callers.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	/** disableDamage: the player takes no damage (except the kinds allowed in creative) */
	public boolean field_75102_a;
	/** isFlying */
	public boolean field_75100_b;
	/** isCreativeMode */
	public boolean field_75098_d;
}
