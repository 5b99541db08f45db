/*
 * Loads the top-level keys of lang.yml into a map of raw texts once, when built; get() colours a
 * text on each call, while SBException.frame colours only after substituting the input.
 */
package me.Ralribex.ServerBlox;

import java.util.HashMap;

/**
 * The texts of lang.yml.
 */
public class SBLanguage {
	
	/**
	 * The raw texts by key, colour codes not yet turned into colours.
	 */
	public HashMap<String, String> lng = new HashMap<String, String>();
	
	/**
	 * Constructor. Reads lang.yml from the data folder.
	 */
	public SBLanguage() {
		SBConfig c = new SBConfig("lang");
		for (String key : c.getKeys(false))
			lng.put(key, c.getString(key));
	}
	
	/**
	 * @return The text of that key, coloured.
	 */
	public String get(String key) {
		return SBUtils.colorize(lng.get(key));
	}
}
