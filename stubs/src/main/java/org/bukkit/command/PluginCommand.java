// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.command;

import java.util.Map;

public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(Map<String, Object> yml) {
		super(yml);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** Runs the executor when the sender holds the command's permission, else refuses with a reply. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (permission != null && !sender.hasPermission(permission)) {
			sender.sendMessage("You don't have permission to use /" + label + ".");
			return false;
		}
		// A false result sends no usage, unlike Bukkit.
		return executor.onCommand(sender, this, label, args);
	}
}
