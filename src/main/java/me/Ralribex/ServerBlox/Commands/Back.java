/*
 * Lets a player return to where they last teleported from: a teleport listener records each
 * player's starting point in temporary storage, and the command reads it back.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.SBCmd;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerTeleportEvent;

/**
 * Back command.
 */
public class Back extends SBCmd {
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public Back(String cmd) {
		super(cmd);
	}
	
	@Override
	public void player(Player p, String[] args) {
		// Stored under the player's name, so a player with no recorded teleport gets null and is
		// not moved.
		Location l = (Location) tmp.get("lastTp", p.getName());
		if (l != null)
			p.teleport(l);
		p.sendMessage(lng.get("tpBack"));
	}
	
	@EventHandler
	public void onPlayerTeleport(PlayerTeleportEvent e) {
		tmp.put("lastTp", e.getPlayer().getName(), e.getFrom());
	}

}
