/*
 * Makes a named player run a command with op status granted only for that call, then reports the
 * player and command back to the sender.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.Exceptions.InvalidPlayerException;
import me.Ralribex.ServerBlox.Exceptions.MissingInputException;
import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;
import me.Ralribex.ServerBlox.SBUtils;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sudo Op; force a player to execute a command as an Op.
 */
public class OpSudo extends SBCmd {

	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public OpSudo(String cmd) {
		super(cmd);
	}
	
	@Override
	public void both(CommandSender p, String[] args) throws SBException {
		if (args.length == 0)
			throw new MissingInputException(p, this);
		// At least two arguments are needed: the target player and a command of one or more words.
		if (args.length == 1)
			throw new MissingInputException(p, this);
		if (matchPlayer(args[0]) == null) {
			throw new InvalidPlayerException(p, this, args[0]);
		}
		Player pp = matchPlayer(args[0]);
		// The earlier op state is kept so that the finally block restores it even if the
		// dispatched command throws, and a non-op player ends up non-op again.
		boolean wasOp = pp.isOp();
		pp.setOp(true);
		try {
			Bukkit.dispatchCommand(pp, SBUtils.assemble(args, 1));
		} finally {
			pp.setOp(wasOp);
		}
		p.sendMessage(lng.get("commandSent")
				.replace("%player", matchPlayer(args[0]).getDisplayName())
				.replace("%command", SBUtils.assemble(args, 1)));
	}

}
