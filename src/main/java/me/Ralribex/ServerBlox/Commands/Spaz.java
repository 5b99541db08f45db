package me.Ralribex.ServerBlox.Commands;

import java.util.HashMap;
import java.util.Random;

import me.Ralribex.ServerBlox.Exceptions.InvalidPlayerException;
import me.Ralribex.ServerBlox.Exceptions.MissingInputException;
import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Spaz a player - makes them change pitch and yaw randomly.
 * Persistent.
 */
public class Spaz extends SBCmd {
	
	/**
	 * The spaz task of each player, by name.
	 */
	HashMap<String, Integer> tasks = new HashMap<String, Integer>();
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public Spaz(String cmd) {
		super(cmd);
	}
	
	@Override
	public void player(Player p, String[] args) throws SBException {
		if (args.length == 0)
			throw new MissingInputException(p, this);
		if (matchPlayer(args[0]) == null) {
			throw new InvalidPlayerException(p, this, args[0]);
		}
		Player pp = matchPlayer(args[0]);
		// Stored as player data so that onPlayerJoin can resume it after the player logs in again.
		addPlayerData(pp, "spaz", true);
		p.sendMessage(lng.get("playerSpazd").replaceAll("%player", pp.getDisplayName()));
		// Started at once so the target need not rejoin first.
		startSpaz(pp);
	}
	
	/**
	 * Resumes spazzing a flagged player when they join.
	 * @param e The join event.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Object b = getPlayerData(e.getPlayer(), "spaz");
		// A missing flag means the player is not being spazzed.
		if (b == null) b = false;
		if ( (Boolean) b) {
			startSpaz(e.getPlayer());
		}
	}
	
	/**
	 * Starts spazzing a player.
	 * @param pp The player to spaz.
	 */
	public void startSpaz(final Player pp) {
		if (tasks.containsKey(pp.getName()))
			Bukkit.getScheduler().cancelTask(tasks.get(pp.getName()));
		// Runs every tick, starting one tick from now. Each run rereads the flag, so clearing it
		// stops the turning while the task keeps running.
		tasks.put(pp.getName(), Bukkit.getScheduler().scheduleSyncRepeatingTask(sb, new Runnable() {
			public void run()
			{
				Object b = getPlayerData(pp, "spaz");
				if (b == null) b = false;
				if ( (Boolean) b) {
					spaz(pp);
				}
			}
		}, 1L, 1L));
	}
	
	/**
	 * Implements the spazzing of a player.
	 * @param p The player to turn to a random direction.
	 */
	public void spaz(Player p) {
		Random r = new Random();
		Location l = p.getLocation();
		// Both angles are drawn evenly from -90 to 90 degrees. For example, nextFloat 0.25 gives
		// 0.25 × 180 − 90 = −45.
		l.setPitch((r.nextFloat() * 180) - 90);
		l.setYaw((r.nextFloat() * 180) - 90);
		// Teleporting to the same position with new angles is what changes the player's facing.
		p.teleport(l);
	}
}
