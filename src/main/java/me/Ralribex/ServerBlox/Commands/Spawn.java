package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBUtils;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Spawn Command
 */
public class Spawn extends SBCmd {
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public Spawn(String cmd) {
		super(cmd);
	}
	
	@Override
	public void player(Player p, String[] args) {
		// Always teleports within the player's current world.
		p.teleport(getSpawnLocation(p.getWorld()));
		p.sendMessage(lng.get("spawnTp"));
	}
	
	/**
	 * Fetches the location of /spawn given a world.
	 * @param w The given world to check.
	 * @return Location of the spawn.
	 */
	public Location getSpawnLocation(World w) {
		Location l = SBUtils.toLoc(
				w.getName(),
				getWorldData(w, "spawn.x"),
				getWorldData(w, "spawn.y"),
				getWorldData(w, "spawn.z"),
				getWorldData(w, "spawn.pitch"),
				getWorldData(w, "spawn.yaw")
				);
		// A null from toLoc falls back to the world's own spawn point, so /spawn still works where
		// the stored values form no location.
		return l == null ? w.getSpawnLocation() : l;
	}

}
