package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.SBCmd;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * ServerBlox info display / reload.
 */
public class ServerBlox extends SBCmd {
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public ServerBlox(String cmd) {
		super(cmd);
	}
	
	@Override
	public void both(CommandSender p, String[] args) {
		if (args.length == 0) {
			// With no arguments, only the version from the plugin description is shown.
			p.sendMessage("ServerBlox v" + ChatColor.GRAY + sb.getDescription().getVersion());
			return;
		}
		// If reload
		if ("reload".equals(args[0])) {
			cfg.load();
		}
	}

}
