package me.Ralribex.ServerBlox.Exceptions;

import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;
import me.Ralribex.ServerBlox.SBHelp;
import me.Ralribex.ServerBlox.SBUtils;

import org.bukkit.command.CommandSender;

/**
 * Exception to be thrown when item input is not correct or is not an item.
 */
public class InvalidItemException extends SBException {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 629476305382647260L;

	/**
	 * Constructor.
	 * @param sender CommandSender that caused the error.
	 * @param cmd SBCmd to run this command.
	 * @param invalidString The suggested item.
	 */
	public InvalidItemException(CommandSender sender, SBCmd cmd, String invalidString) {
		// Send the error message.
		sender.sendMessage(SBUtils.colorize(SBUtils.getPlugin().lng.lng.get("splitter")));
		// The splitter lines frame the usage, the description and the error. The noItem text is
		// preceded by errPrefix, and its %item placeholder is replaced with the rejected input.
		sender.sendMessage(SBUtils.colorize("&2") + SBHelp.getUsage(cmd.cmd));
		sender.sendMessage(SBUtils.colorize("&2") + SBHelp.getDesc(cmd.cmd));
		sender.sendMessage(SBUtils.colorize(SBUtils.getPlugin().lng.lng.get("errPrefix") + SBUtils.getPlugin().lng.lng.get("noItem").replace("%item", invalidString)));
		sender.sendMessage(SBUtils.colorize(SBUtils.getPlugin().lng.lng.get("splitter")));
	}

}
