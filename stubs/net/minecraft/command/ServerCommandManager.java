// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

public class ServerCommandManager {
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ICommand func_71560_a(ICommand command) {
		// Skips aliases, which the real manager also registers.
		commands.put(command.func_71517_b(), command);
		return command;
	}

	public Map<String, ICommand> func_71555_a() {
		return commands;
	}

	/** Runs "/name args"; errors go back to the sender in red. */
	public int func_71556_a(ICommandSender sender, String line) {
		// Player selectors such as @p are not expanded here, unlike the real manager.
		String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
		ICommand command = commands.get(words[0]);
		String error;
		if (command == null) error = "Unknown command. Try /help for a list of commands";
		else if (!command.func_71519_b(sender)) error = "You do not have permission to use this command.";
		else try {
			command.func_71515_b(sender, Arrays.copyOfRange(words, 1, words.length));
			return 1;
		} catch (WrongUsageException e) {
			error = "Usage: " + StatCollector.func_74837_a(e.getMessage(), e.func_74844_a());
		} catch (CommandException e) {
			error = StatCollector.func_74837_a(e.getMessage(), e.func_74844_a());
		}
		sender.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + error));
		return 0;
	}
}
