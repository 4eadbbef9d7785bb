// Stand-in for Minecraft 1.12.2's net.minecraft.command.ICommandManager: a plain stand-in, written from the mod's callers.
package net.minecraft.command;

public interface ICommandManager {
	int func_71556_a(ICommandSender sender, String rawCommand);
}
