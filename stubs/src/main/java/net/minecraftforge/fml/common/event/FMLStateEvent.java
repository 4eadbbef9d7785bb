// Stand-in for Forge's net.minecraftforge.fml.common.event.FMLStateEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.fml.common.event;

import net.minecraftforge.fml.relauncher.Side;

public abstract class FMLStateEvent extends FMLEvent {
	/** Both sides live in one process, as in single-player: the physical side is the client. */
	public Side getSide() {
		return Side.CLIENT;
	}
}
