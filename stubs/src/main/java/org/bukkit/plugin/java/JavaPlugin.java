// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private PluginDescriptionFile description;
	private File dataFolder;
	private URLClassLoader loader;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/** Called by the server once it has made the plug-in: gives it its description, data folder and commands. */
	public final void init(PluginDescriptionFile description, File dataFolder, URLClassLoader loader) {
		this.description = description;
		this.dataFolder = dataFolder;
		this.loader = loader;
		description.getCommands().forEach((name, yml) -> commands.put(name, new PluginCommand(yml)));
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	/** Copies the resource of that path in the plug-in's jar into its data folder, unless it is there. */
	public void saveResource(String path, boolean replace) {
		File f = new File(dataFolder, path);
		// Returns silently; Bukkit logs a warning that the file exists.
		if (f.exists() && !replace)
			return;
		f.getParentFile().mkdirs();
		// An unknown path gives a NullPointerException here; Bukkit throws
		// IllegalArgumentException naming it.
		try (InputStream in = loader.findResource(path).openStream()) {
			Files.copy(in, f.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
