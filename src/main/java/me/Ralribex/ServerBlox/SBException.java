/*
 * Base of the command errors: a subclass constructor calls frame(), which sends the sender a
 * splitter, the command's usage and description, the error and a second splitter, so the message
 * goes out when the object is made.
 */
package me.Ralribex.ServerBlox;

import java.util.HashMap;

import org.bukkit.command.CommandSender;

/**
 * An error in a command's input, told to the sender when it is made.
 */
@SuppressWarnings("serial")
public class SBException extends Exception {
	
	/**
	 * Tells the sender the command's usage and description and the error, between splitters.
	 * @param key The language key of the error; its %input is replaced with the input.
	 */
	protected void frame(CommandSender sender, SBCmd cmd, String key, String input) {
		HashMap<String, String> l = SBUtils.getPlugin().lng.lng;
		sender.sendMessage(SBUtils.colorize(l.get("splitter")));
		sender.sendMessage(SBUtils.colorize("&2") + SBHelp.getUsage(cmd.cmd));
		sender.sendMessage(SBUtils.colorize("&2") + SBHelp.getDesc(cmd.cmd));
		// The input is substituted before colouring, so & codes typed in the input are coloured
		// too.
		sender.sendMessage(SBUtils.colorize(l.get("errPrefix") + l.get(key).replace("%input", input)));
		sender.sendMessage(SBUtils.colorize(l.get("splitter")));
	}
}
