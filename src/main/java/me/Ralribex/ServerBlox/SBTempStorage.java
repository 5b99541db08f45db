package me.Ralribex.ServerBlox;

import java.util.HashMap;

/**
 * An object to store two-layer HashMaps for Minecraft data.
 */
public class SBTempStorage {
	
	/**
	 * The main HashMap.
	 */
	HashMap<String,HashMap<String, Object>> tmp;
	
	/**
	 * Constructor.
	 */
	public SBTempStorage(ServerBlox sb) {
		tmp = new HashMap<String,HashMap<String, Object>>();
	}
	
	/**
	 * Adds to the HashMap and initiates the objects if necessary.
	 * @param box The specific object's HashMap to put into.
	 * @param path The name of the key.
	 * @param value The value to store.
	 */
	public void put(String box, String path, Object value) {
		// Boxes are created on first put, so callers never create one beforehand.
		if (!tmp.containsKey(box)) {
			tmp.put(box, new HashMap<String, Object>());
		}
		tmp.get(box).put(path, value);
	}
	
	/**
	 * Fetches an object in this HashMap if it exists, null if it doesn't.
	 * @param box The specific object's HashMap to fetch from.
	 * @param path The key to fetch.
	 * @return The stored object, or null if it doesn't exist.
	 */
	public Object get(String box, String path) {
		// A missing box and a missing key both yield null. So does a key stored with a null value,
		// which makes the two cases look the same.
		if (!tmp.containsKey(box)) {
			return null;
		}
		HashMap<String, Object> contents = tmp.get(box);
		if (!contents.containsKey(path)) {
			return null;
		}
		return contents.get(path);
	}
}
