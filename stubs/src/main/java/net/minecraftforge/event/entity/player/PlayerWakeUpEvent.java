// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerWakeUpEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerWakeUpEvent extends PlayerEvent {
	private final boolean wakeImmediately;
	private final boolean updateWorld;
	/**
	 * Stored without the shouldSetSpawn getter that Forge has.
	 */
	private final boolean setSpawn;

	public PlayerWakeUpEvent(EntityPlayer player, boolean wakeImmediately, boolean updateWorld, boolean setSpawn) {
		super(player);
		this.wakeImmediately = wakeImmediately;
		this.updateWorld = updateWorld;
		this.setSpawn = setSpawn;
	}

	public boolean wakeImmediately() {
		return wakeImmediately;
	}

	public boolean updateWorld() {
		return updateWorld;
	}
}
