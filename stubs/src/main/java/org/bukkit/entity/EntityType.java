// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.entity;

public enum EntityType {
	/**
	 * Only four types here.
	 */
	CREEPER, ZOMBIE, PIG, COW;

	/** The type of that name, without regard to case, or null. */
	public static EntityType fromName(String name) {
		for (EntityType t : values())
			if (t.name().equalsIgnoreCase(name))
				return t;
		return null;
	}
}
