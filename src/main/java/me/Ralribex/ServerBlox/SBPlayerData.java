package me.Ralribex.ServerBlox;

import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

/**
 * A class that handles player-specific data.
 */
@SuppressWarnings("unused")
public class SBPlayerData {
	
	/**
	 * The player data config.
	 */
	SBConfig pd = new SBConfig("playerdata");
	
	/**
	 * ServerBlox Object
	 */
	ServerBlox sb;
	
	/**
	 * Returns a new player data config.
	 * @return SBConfig
	 */
	public static SBConfig getPD() {
		// Each call builds a separate config object, so static callers share no in-memory state
		// with an instance's pd field.
		return new SBConfig("playerdata");
	}
	
	/**
	 * Constructor.
	 * @param sb The ServerBlox instance.
	 */
	public SBPlayerData(ServerBlox sb) {
		this.sb = sb;
	}
	
	/**
	 * Fetches an object from the player data config.
	 * @param p The player to check.
	 * @param n The data to get.
	 * @return An object corresponding to the input.
	 */
	public Object get(Player p, String n) {
		// Reloads before every read so that values saved through another config object, such as
		// putStatic, are seen here.
		pd.load();
		return pd.get(p.getName() + "." + n);
	}
	
	/**
	 * Saves an object to the player data config.
	 * @param p The player to check.
	 * @param n The data label.
	 * @param o The data to save.
	 */
	public void put(Player p, String n, Object o) {
		// Keys are the player name, a dot, then the label. The label "muted" for player Steve
		// becomes "Steve.muted", and dots in a label nest deeper.
		pd.load();
		pd.set(p.getName() + "." + n, o);
		// Every put is written to disk at once.
		pd.save();
	}
	
	/**
	 * A static method to fetch player data without having to construct this class repeatedly.
	 * @param p The player to check.
	 * @param n The data to get.
	 * @return An object corresponding to the input.
	 */
	public static Object getStatic(OfflinePlayer p, String n) {
		SBConfig pd = getPD();
		pd.load();
		return pd.get(p.getName() + "." + n);
	}
	
	/**
	 * A static method to save player data to the player data config without having to construct this class repeatedly.
	 * @param p The player to check.
	 * @param n The data label.
	 * @param o The data to save.
	 */
	public static void putStatic(Player p, String n, Object o) {
		SBConfig pd = getPD();
		pd.set(p.getName() + "." + n, o);
		pd.save();
	}
}
