// Stand-in for Forge's net.minecraftforge.event.ServerChatEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class ServerChatEvent extends Event {
	private final String message;
	private final String username;
	private final EntityPlayerMP player;
	/**
	 * The component and username are stored without the getters and setter that Forge's event
	 * offers.
	 */
	private ITextComponent component;

	public ServerChatEvent(EntityPlayerMP player, String message, ITextComponent component) {
		this.player = player;
		this.message = message;
		this.username = player.func_70005_c_();
		this.component = component;
	}

	public String getMessage() {
		return message;
	}

	public EntityPlayerMP getPlayer() {
		return player;
	}
}
