/*
 * Reports input that names no plug-in: its constructor sends the framed noPlugin error, %input
 * replaced by the input, so the sender hears of it once.
 */
package me.Ralribex.ServerBlox.Exceptions;

import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;

import org.bukkit.command.CommandSender;

/**
 * Exception to be thrown when the input is not a plug-in.
 */
@SuppressWarnings("serial")
public class InvalidPluginException extends SBException {

	public InvalidPluginException(CommandSender sender, SBCmd cmd, String input) {
		frame(sender, cmd, "noPlugin", input);
	}

}
