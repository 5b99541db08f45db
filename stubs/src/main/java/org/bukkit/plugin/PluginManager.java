// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(Plugin plugin, Listener listener, Method method) {
	}

	private final File folder;
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Handler> handlers = new ArrayList<>();

	/** @param folder Where the plug-ins' data folders go. */
	public PluginManager(File folder) {
		this.folder = folder;
	}

	/** Loads a plug-in jar or class folder: reads its plugin.yml and makes its main class. */
	public JavaPlugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile d;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			d = new PluginDescriptionFile(in);
		}
		JavaPlugin p = (JavaPlugin) loader.loadClass(d.getMain()).getDeclaredConstructor().newInstance();
		p.init(d, new File(folder, d.getName()), loader);
		plugins.add(p);
		return p;
	}

	public JavaPlugin[] getPlugins() {
		return plugins.toArray(new JavaPlugin[0]);
	}

	/** The plug-in of that name, or null. */
	public Plugin getPlugin(String name) {
		for (JavaPlugin p : plugins)
			if (p.getDescription().getName().equals(name))
				return p;
		return null;
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).onEnable();
		System.out.println("Enabled " + ((JavaPlugin) plugin).getDescription().getName());
	}

	/** Disables the plug-in and drops its listeners. */
	public void disablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).onDisable();
		// Only listeners are dropped; Bukkit also cancels the plug-in's scheduled tasks.
		handlers.removeIf(h -> h.plugin == plugin);
		System.out.println("Disabled " + ((JavaPlugin) plugin).getDescription().getName());
	}

	/** Registers the listener's @EventHandler methods. */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.add(new Handler(plugin, listener, m));
	}

	/** Calls each handler whose parameter takes the event. */
	public void callEvent(Event event) {
		// Handlers run in registration order, and one that throws ends the call; Bukkit sorts by
		// priority and logs the error.
		for (Handler h : new ArrayList<>(handlers))
			if (h.method.getParameterTypes()[0].isInstance(event))
				try {
					h.method.invoke(h.listener, event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
	}
}
