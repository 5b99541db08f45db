/*
 * Reports a missing argument: constructing it sends the sender the framed noInput error at once,
 * so making one without throwing still messages the sender.
 */
package me.Ralribex.ServerBlox.Exceptions;

import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;

import org.bukkit.command.CommandSender;

/**
 * Exception to be thrown when input is missing.
 */
@SuppressWarnings("serial")
public class MissingInputException extends SBException {

	public MissingInputException(CommandSender sender, SBCmd cmd) {
		frame(sender, cmd, "noInput", "");
	}

}
