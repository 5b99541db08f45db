// Stand-in for the Bukkit server API, not the real server: the console a server owner starts.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Console {
	private final CommandSender console = new CommandSender("CONSOLE", true);

	/** Starts a server in the folder root, with no players, and enables the plug-ins (jars or class folders). */
	public Console(File root, String... plugins) throws Exception {
		Bukkit.pluginManager = new PluginManager(new File(root, "plugins"));
		Bukkit.scheduler = new BukkitScheduler();
		Bukkit.world = new World("world");
		Bukkit.players.clear();
		for (String p : plugins)
			Bukkit.pluginManager.enablePlugin(Bukkit.pluginManager.loadPlugin(new File(p)));
	}

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(System.out, true, "UTF-8"));
		Console c = new Console(new File("."), args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = in.readLine()) != null && !l.trim().equals("stop");)
			c.line(l);
		c.stop();
	}

	/** Disables every plug-in. */
	public void stop() {
		for (JavaPlugin p : Bukkit.pluginManager.getPlugins())
			Bukkit.pluginManager.disablePlugin(p);
	}

	/** Carries out one line, as the README tells. */
	public void line(String line) {
		String[] w = line.trim().split(" +", 3);
		try {
			Player p = w.length > 1 ? Bukkit.players.get(w[1]) : null;
			if (w[0].endsWith(":")) {
				p = Bukkit.players.get(w[0].substring(0, w[0].length() - 1));
				String text = line.substring(line.indexOf(':') + 1).trim();
				if (text.startsWith("/")) {
					Bukkit.dispatchCommand(p, text.substring(1));
					return;
				}
				// Built from the player alone, so listeners get no message text, unlike Bukkit's
				// event, which carries it.
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p);
				Bukkit.pluginManager.callEvent(e);
				if (!e.isCancelled())
					System.out.println("<" + p.getDisplayName() + "> " + text);
				return;
			}
			switch (w[0]) {
			case "join" -> {
				// A rejoin makes a new player at the world spawn with no op and empty state,
				// unlike a real server, which restores saved player data.
				p = new Player(w[1], Bukkit.world.getSpawnLocation());
				Bukkit.players.put(w[1], p);
				PlayerJoinEvent e = new PlayerJoinEvent(p, w[1] + " joined the game");
				Bukkit.pluginManager.callEvent(e);
				print(e.getJoinMessage());
			}
			case "quit" -> {
				PlayerQuitEvent e = new PlayerQuitEvent(Bukkit.players.remove(w[1]), w[1] + " left the game");
				Bukkit.pluginManager.callEvent(e);
				print(e.getQuitMessage());
			}
			case "op", "deop" -> p.setOp(w[0].equals("op"));
			case "sign" -> {
				String[] l = Arrays.copyOf((w[2] + "|||").split("\\|", -1), 4);
				Bukkit.pluginManager.callEvent(new SignChangeEvent(p, l));
				System.out.println("sign: " + String.join("|", l));
			}
			case "tp" -> {
				double[] c = Arrays.stream(w[2].split(" +")).mapToDouble(Double::parseDouble).toArray();
				p.teleport(new Location(p.getWorld(), c[0], c[1], c[2], c.length > 4 ? (float) c[3] : 0,
						c.length > 4 ? (float) c[4] : 0));
			}
			case "where" -> System.out.println(w[1] + " is at " + p.getLocation());
			case "tick" -> {
				for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--)
					Bukkit.scheduler.tick();
			}
			default -> Bukkit.dispatchCommand(console, line);
			}
		} catch (RuntimeException e) {
			System.out.println("error: " + e);
		}
	}

	private static void print(String message) {
		if (message != null)
			System.out.println(message);
	}
}
