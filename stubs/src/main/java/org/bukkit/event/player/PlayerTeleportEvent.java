// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * No destination or cancelling, unlike Bukkit's.
 */
public class PlayerTeleportEvent extends PlayerEvent {
	private final Location from;

	public PlayerTeleportEvent(Player player, Location from) {
		super(player);
		this.from = from;
	}

	public Location getFrom() {
		return from;
	}
}
