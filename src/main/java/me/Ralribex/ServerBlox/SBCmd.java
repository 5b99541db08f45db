/*
 * Base of the commands: constructing one makes it the executor of its plugin.yml command and an
 * event listener. onCommand runs both(), which by default hands players to player() and tells
 * anyone else the command is for players. Subclasses override both() to serve the console as well,
 * or only player() for player-only work. A bad run ends by throwing an SBException, which has
 * already messaged the sender.
 */
package me.Ralribex.ServerBlox;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

/**
 * Base of every command.
 */
public class SBCmd implements CommandExecutor, Listener {
	
	/**
	 * The name the command is registered under.
	 */
	public String cmd;
	
	/**
	 * These run before the constructor body and copy the plug-in's references once, so cfg, lng
	 * and tmp must be set first, and a later reassignment of sb.cfg is not seen here.
	 */
	protected ServerBlox sb = SBUtils.getPlugin();
	protected SBConfig cfg = sb.cfg;
	protected SBLanguage lng = sb.lng;
	protected SBTempStorage tmp = sb.tmp;
	
	/**
	 * Constructor. Registers the command's executor and event listener.
	 * @param cmd String to register the Command under.
	 */
	public SBCmd(String cmd) {
		this.cmd = cmd;
		// getCommand gives null for a name that plugin.yml does not declare.
		sb.getCommand(cmd).setExecutor(this);
		Bukkit.getPluginManager().registerEvents(this, sb);
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		try {
			both(sender, args);
		} catch (SBException e) {
			// The exception has told the sender already.
		}
		return true;
	}
	
	/**
	 * Runs the command. By default, hands a player to player() and tells others it is for players.
	 */
	public void both(CommandSender sender, String[] args) throws SBException {
		if (sender instanceof Player)
			player((Player) sender, args);
		else
			sender.sendMessage(lng.get("playerOnly"));
	}
	
	/**
	 * Runs the command for a player.
	 */
	public void player(Player p, String[] args) throws SBException {}
	
	/**
	 * @return The online player of that name, or null.
	 */
	public Player matchPlayer(String name) {
		return Bukkit.getPlayerExact(name);
	}
	
	/**
	 * Saves player data.
	 */
	public void addPlayerData(Player p, String n, Object o) {
		sb.pd.put(p, n, o);
	}
	
	/**
	 * @return The player data, or null.
	 */
	public Object getPlayerData(Player p, String n) {
		return sb.pd.get(p, n);
	}
	
	/**
	 * Saves world data.
	 */
	public void addWorldData(World w, String n, Object o) {
		sb.wd.put(w, n, o);
	}
	
	/**
	 * @return The world data, or null.
	 */
	public Object getWorldData(World w, String n) {
		return sb.wd.get(w, n);
	}
}
