// Stand-in for Minecraft 1.7.10 (host).
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.StatCollector;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() {
		return 4;
	}

	public boolean func_71519_b(ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public List func_71516_a(ICommandSender sender, String[] args) {
		return null;
	}

	public boolean func_82358_a(String[] args, int index) {
		return false;
	}

	/** The options that start with the last argument, case ignored. */
	public static List func_71530_a(String[] args, String... options) {
		String last = args[args.length - 1].toLowerCase();
		List<String> matches = new ArrayList<String>();
		for (String o : options) if (o.toLowerCase().startsWith(last)) matches.add(o);
		return matches;
	}

	/** Tells the sender, the only operator in single player, what the command did. */
	public static void func_152373_a(ICommandSender sender, ICommand command, String message, Object... args) {
		sender.func_145747_a(new ChatComponentText(StatCollector.func_74837_a(message, args)));
	}
}
