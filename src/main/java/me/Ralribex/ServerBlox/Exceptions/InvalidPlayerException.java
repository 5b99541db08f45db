/*
 * Reports input that names no online player: constructing it sends the framed noPlayer error, with
 * %input set to that input, before it is even thrown.
 */
package me.Ralribex.ServerBlox.Exceptions;

import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;

import org.bukkit.command.CommandSender;

/**
 * Exception to be thrown when the input is not an online player.
 */
@SuppressWarnings("serial")
public class InvalidPlayerException extends SBException {

	public InvalidPlayerException(CommandSender sender, SBCmd cmd, String input) {
		frame(sender, cmd, "noPlayer", input);
	}

}
