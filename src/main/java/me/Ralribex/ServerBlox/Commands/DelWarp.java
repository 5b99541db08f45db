/*
 * Removes a named warp from the warps config for any command sender, and needs the warp name as
 * the first argument.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.Exceptions.MissingInputException;
import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBConfig;
import me.Ralribex.ServerBlox.SBException;

import org.bukkit.command.CommandSender;

/**
 * Implements Delete Warp
 */
public class DelWarp extends SBCmd {

	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public DelWarp(String cmd) {
		super(cmd);
	}
	
	@Override
	public void both(CommandSender sender, String[] args) throws SBException {
		if (args.length == 0)
			throw new MissingInputException(sender, this);
		String warp = args[0];
		SBConfig wp = new SBConfig("warps");
		// Setting the key under warps to null clears that warp; the confirmation is sent whether
		// or not the warp existed.
		wp.set("warps."+warp, null);
		wp.save();
		sender.sendMessage(lng.get("warpDel"));
	}

}
