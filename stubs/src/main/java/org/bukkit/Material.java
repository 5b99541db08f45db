// Stand-in for the Bukkit server API, not the real server.
package org.bukkit;

public enum Material {
	/**
	 * Only five materials, unlike Bukkit's full list.
	 */
	AIR(0), STONE(1), DIRT(3), WOOL(35), DIAMOND(264);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * The material of that name, without regard to case, or of that numeric id; null if none.
	 */
	public static Material matchMaterial(String name) {
		for (Material m : values())
			if (m.name().equalsIgnoreCase(name) || String.valueOf(m.id).equals(name))
				return m;
		return null;
	}
}
