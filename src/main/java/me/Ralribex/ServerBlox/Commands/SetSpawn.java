/*
 * Saves the player's exact position and facing as this world's spawn in world data, and also sets
 * the world's built-in spawn.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.SBCmd;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Implements Set Spawn
 */
public class SetSpawn extends SBCmd {
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public SetSpawn(String cmd) {
		super(cmd);
	}
	
	@Override
	public void player(Player p, String[] args) {
		Location l = p.getLocation();
		World w = p.getWorld();
		addWorldData(w, "spawn.x", l.getX());
		addWorldData(w, "spawn.y", l.getY());
		addWorldData(w, "spawn.z", l.getZ());
		addWorldData(w, "spawn.pitch", l.getPitch());
		addWorldData(w, "spawn.yaw", l.getYaw());
		addWorldData(w, "spawn.world", l.getWorld().getName());
		// The built-in spawn takes only whole block coordinates, so an x of 10.7 becomes 10.
		w.setSpawnLocation(l.getBlockX(), l.getBlockY(), l.getBlockZ());
		p.sendMessage(lng.get("spawnSet"));
	}

}
