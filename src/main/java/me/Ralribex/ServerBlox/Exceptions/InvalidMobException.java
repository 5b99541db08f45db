/*
 * Reports input that names no mob: constructing it sends the sender the framed noMob error, %input
 * filled in, so throwing only ends the command.
 */
package me.Ralribex.ServerBlox.Exceptions;

import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;

import org.bukkit.command.CommandSender;

/**
 * Exception to be thrown when the input is not a mob.
 */
@SuppressWarnings("serial")
public class InvalidMobException extends SBException {

	public InvalidMobException(CommandSender sender, SBCmd cmd, String input) {
		frame(sender, cmd, "noMob", input);
	}

}
