// Stand-in for Forge's net.minecraftforge.client.event.ClientChatReceivedEvent: a plain stand-in, written from the mod's callers.
package net.minecraftforge.client.event;

import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class ClientChatReceivedEvent extends Event {
	private ITextComponent message;

	/**
	 * Takes no chat type, unlike Forge's constructor, which takes one first.
	 */
	public ClientChatReceivedEvent(ITextComponent message) {
		this.message = message;
	}

	public ITextComponent getMessage() {
		return message;
	}

	public void setMessage(ITextComponent message) {
		this.message = message;
	}
}
