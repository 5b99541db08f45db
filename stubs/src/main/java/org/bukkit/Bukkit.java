// Stand-in for the Bukkit server API, not the real server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static PluginManager pluginManager;
	static BukkitScheduler scheduler;
	static World world;
	static final Map<String, Player> players = new HashMap<>();

	private Bukkit() {
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static World getWorld(String name) {
		// Only one world exists here.
		return world.getName().equals(name) ? world : null;
	}

	/** The online player of that name, or null. */
	public static Player getPlayerExact(String name) {
		// Case-sensitive, unlike Bukkit, which ignores case.
		return players.get(name);
	}

	/**
	 * Runs a command line for the sender: the first word names the command, the rest are its arguments.
	 */
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] w = line.trim().split(" +");
		for (JavaPlugin p : pluginManager.getPlugins()) {
			// Matches registered names only, not aliases, unlike Bukkit.
			PluginCommand c = p.getCommand(w[0]);
			if (c != null)
				return c.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
		sender.sendMessage("Unknown command: " + w[0]);
		return false;
	}
}
