package me.Ralribex.ServerBlox;

import org.bukkit.World;

/**
 * A class that handles world-specific data.
 */
@SuppressWarnings("unused")
public class SBWorldData {
	
	/**
	 * The world data config.
	 */
	SBConfig wd = new SBConfig("worlddata");
	
	/**
	 * ServerBlox Object
	 */
	ServerBlox sb;
	
	/**
	 * Returns a new world data config.
	 * @return SBConfig
	 */
	public static SBConfig getWD() {
		// Each call builds a separate config object, so static callers share no in-memory state
		// with an instance's wd field.
		return new SBConfig("worlddata");
	}
	
	/**
	 * Constructor.
	 * @param sb The ServerBlox instance.
	 */
	public SBWorldData(ServerBlox sb) {
		this.sb = sb;
	}
	
	/**
	 * Fetches an object from the world data config.
	 * @param w The world to check.
	 * @param n The data to get.
	 * @return An object corresponding to the input.
	 */
	public Object get(World w, String n) {
		// Reloads before every read so that values saved through another config object, such as
		// putStatic, are seen here.
		wd.load();
		return wd.get(w.getName() + "." + n);
	}
	
	/**
	 * Saves an object to the world data config.
	 * @param w The world to check.
	 * @param n The data label.
	 * @param o The data to save.
	 */
	public void put(World w, String n, Object o) {
		// Keys are the world name, a dot, then the label. SetSpawn's "spawn.x" in world "world"
		// becomes "world.spawn.x".
		wd.load();
		wd.set(w.getName() + "." + n, o);
		wd.save();
	}
	
	/**
	 * A static method to fetch world data without having to construct this class repeatedly.
	 * @param w The world to check.
	 * @param n The data to get.
	 * @return An object corresponding to the input.
	 */
	public static Object getStatic(World w, String n) {
		SBConfig wd = getWD();
		wd.load();
		return wd.get(w.getName() + "." + n);
	}
	
	/**
	 * A static method to save world data to the world data config without having to construct this class repeatedly.
	 * @param w The world to check.
	 * @param n The data label.
	 * @param o The data to save.
	 */
	public static void putStatic(World w, String n, Object o) {
		SBConfig wd = getWD();
		wd.set(w.getName() + "." + n, o);
		wd.save();
	}
}
