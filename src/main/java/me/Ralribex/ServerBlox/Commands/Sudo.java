/*
 * Makes a named online player run a command built from the remaining arguments, then tells the
 * sender which player ran which command.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.Exceptions.InvalidPlayerException;
import me.Ralribex.ServerBlox.Exceptions.MissingInputException;
import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;
import me.Ralribex.ServerBlox.SBUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

/**
 * Sudo; force a player to execute a command.
 */
public class Sudo extends SBCmd {

	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public Sudo(String cmd) {
		super(cmd);
	}
	
	@Override
	public void both(CommandSender p, String[] args) throws SBException {
		if (args.length == 0)
			throw new MissingInputException(p, this);
		// A player name alone is rejected; the command needs at least one word after it.
		if (args.length == 1)
			throw new MissingInputException(p, this);
		if (matchPlayer(args[0]) == null) {
			throw new InvalidPlayerException(p, this, args[0]);
		}
		// Unlike OpSudo, op status is left unchanged here, so the command runs as the player would
		// normally run it.
		Bukkit.dispatchCommand(matchPlayer(args[0]), SBUtils.assemble(args, 1));
		p.sendMessage(lng.get("commandSent")
				.replace("%player", matchPlayer(args[0]).getDisplayName())
				.replace("%command", SBUtils.assemble(args, 1)));
	}

}
