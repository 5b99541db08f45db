/*
 * Static helpers that turn typed text and stored values into Bukkit objects; the item and location
 * makers answer an unmatched or missing value with null, which callers must test for.
 */
package me.Ralribex.ServerBlox;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * Helpers the commands and features share.
 */
public class SBUtils {
	
	/**
	 * @return The running ServerBlox.
	 */
	public static ServerBlox getPlugin() {
		// Looked up by name on every call, so it returns whichever instance the plugin manager
		// holds at that moment.
		return (ServerBlox) Bukkit.getPluginManager().getPlugin("ServerBlox");
	}
	
	/**
	 * Turns &amp; colour codes into colours.
	 */
	public static String colorize(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	/**
	 * Joins the arguments from an index on with spaces.
	 */
	public static String assemble(String[] args, int from) {
		// Example: args {Alex, say, hi} from 1 gives "say hi"; a start past the end throws
		// IllegalArgumentException.
		return String.join(" ", Arrays.copyOfRange(args, from, args.length));
	}
	
	/**
	 * Makes one item of a name or id, with an optional data value: "stone", "1", "35:14".
	 * @return The item, or null when no material matches.
	 */
	public static ItemStack getItem(String text) {
		// Example: "35:14" splits into "35" and "14", so material 35's match gets data 14;
		// "stone:" yields no second part and gets data 0, and data that does not fit a short gives
		// null.
		String[] s = text.split(":");
		Material m = Material.matchMaterial(s[0]);
		if (m == null)
			return null;
		try {
			// A short beside the int constant 0 makes the conditional a short, matching
			// ItemStack's data parameter.
			return new ItemStack(m, 1, s.length > 1 ? Short.parseShort(s[1]) : 0);
		} catch (NumberFormatException e) {
			return null;
		}
	}
	
	/**
	 * Makes a location from stored values, which YAML may hand back as any kind of number.
	 * @return The location, or null when any value is missing.
	 */
	public static Location toLoc(String world, Object x, Object y, Object z, Object pitch, Object yaw) {
		if (x == null || y == null || z == null || pitch == null || yaw == null)
			return null;
		// Location takes yaw before pitch, hence the crossed order; the Number casts accept the
		// Integer or the Double that YAML hands back.
		return new Location(Bukkit.getWorld(world), ((Number) x).doubleValue(), ((Number) y).doubleValue(),
				((Number) z).doubleValue(), ((Number) yaw).floatValue(), ((Number) pitch).floatValue());
	}
}
