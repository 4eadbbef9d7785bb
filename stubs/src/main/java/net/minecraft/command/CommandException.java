// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandException: a plain stand-in, written from the mod's callers.
package net.minecraft.command;

public class CommandException extends Exception {
	private final Object[] errorObjects;

	public CommandException(String message, Object... objects) {
		super(message);
		this.errorObjects = objects;
	}

	/** The text the command manager reports to the sender: the message with its arguments filled in. */
	String text() {
		String msg = getMessage();
		if (errorObjects == null || errorObjects.length == 0 || msg == null || !msg.contains("%"))
			return msg;
		try {
			return String.format(msg, errorObjects);
		} catch (RuntimeException e) {
			return msg;
		}
	}
}
