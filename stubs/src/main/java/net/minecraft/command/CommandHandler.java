// Stand-in for Minecraft 1.12.2's net.minecraft.command.CommandHandler: a plain stand-in, written from the mod's callers.
// The server's command manager: commands by name and alias, the permission check, errors reported to the sender.
package net.minecraft.command;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.server.CommandMessageRaw;
import net.minecraft.command.server.CommandServerKick;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

/**
 * Only these four commands are registered here, where Minecraft's server command manager registers
 * every vanilla command; its unknown-command and permission replies are also translated and
 * coloured red.
 */
public class CommandHandler implements ICommandManager {
	private final MinecraftServer server;
	private final Map<String, ICommand> commandMap = new HashMap<>();

	public CommandHandler(MinecraftServer server) {
		this.server = server;
		registerCommand(new CommandEffect());
		registerCommand(new CommandPlaySound());
		registerCommand(new CommandMessageRaw());
		registerCommand(new CommandServerKick());
	}

	public ICommand registerCommand(ICommand command) {
		commandMap.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a())
			commandMap.putIfAbsent(alias, command);
		return command;
	}

	@Override
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		String line = rawCommand.trim();
		if (line.startsWith("/"))
			line = line.substring(1);
		String[] parts = line.split(" ");
		String[] args = new String[parts.length - 1];
		System.arraycopy(parts, 1, args, 0, args.length);
		ICommand command = commandMap.get(parts[0]);
		MinecraftServer srv = sender.func_184102_h() != null ? sender.func_184102_h() : server;
		if (command == null) {
			sender.func_145747_a(new TextComponentString("Unknown command. Try /help for a list of commands"));
			return 0;
		}
		if (!command.func_184882_a(srv, sender)) {
			sender.func_145747_a(new TextComponentString("You do not have permission to use this command."));
			return 0;
		}
		try {
			command.func_184881_a(srv, sender, args);
			return 1;
		} catch (CommandException e) {
			sender.func_145747_a(new TextComponentString(e.text()));
		} catch (RuntimeException e) {
			e.printStackTrace();
			sender.func_145747_a(new TextComponentString("An unknown error occurred while attempting to perform this command"));
		}
		return 0;
	}
}
