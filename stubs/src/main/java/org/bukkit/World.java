// Stand-in for the Bukkit server API, not the real server.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.EntityType;

public class World {
	private final String name;
	private Location spawn = new Location(this, 0, 64, 0, 0, 0);
	/** What spawnEntity made: type and place. */
	public final List<String> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return spawn.clone();
	}

	public void setSpawnLocation(int x, int y, int z) {
		spawn = new Location(this, x, y, z, 0, 0);
	}

	/**
	 * Only records and prints, returning nothing, unlike Bukkit, which returns the Entity.
	 */
	public void spawnEntity(Location l, EntityType type) {
		entities.add(type + " at " + l);
		System.out.println("spawned " + type + " at " + l);
	}
}
