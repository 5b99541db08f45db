/*
 * Binds a YAML config to <name>.yml in the plug-in's data folder: the constructor resolves the
 * file and loads it at once, load() rereads it into this same object while ignoring read errors
 * such as an absent file, and save() writes it back, printing any write error.
 */
package me.Ralribex.ServerBlox;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * A YAML file in the plug-in's data folder.
 */
public class SBConfig extends YamlConfiguration {
	
	/**
	 * The file behind this config.
	 */
	File file;
	
	/**
	 * Constructor. Loads the file, so a config that is set and saved keeps the other keys.
	 * @param name The file's name without .yml.
	 */
	public SBConfig(String name) {
		file = new File(SBUtils.getPlugin().getDataFolder(), name + ".yml");
		load();
	}
	
	/**
	 * Reads the file again. A file not yet written leaves the config as it was.
	 */
	public void load() {
		try {
			load(file);
		} catch (IOException e) {}
	}
	
	/**
	 * Writes the file.
	 */
	public void save() {
		try {
			save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
