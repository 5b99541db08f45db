// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private Map<String, Object> data = new LinkedHashMap<>();

	/** The value at the dotted path, or null. */
	public Object get(String path) {
		Object o = data;
		for (String k : path.split("\\."))
			o = o instanceof Map ? ((Map<?, ?>) o).get(k) : null;
		return o;
	}

	/** Sets the value at the dotted path, making the maps on the way; null removes the key. */
	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		String[] k = path.split("\\.");
		Map<String, Object> m = data;
		for (int i = 0; i < k.length - 1; i++)
			m = (Map<String, Object>) m.computeIfAbsent(k[i], x -> new LinkedHashMap<String, Object>());
		if (value == null)
			m.remove(k[k.length - 1]);
		else
			m.put(k[k.length - 1], value);
	}

	public int getInt(String path) {
		Object o = get(path);
		return o instanceof Number ? ((Number) o).intValue() : 0;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	/** The top-level keys. */
	public Set<String> getKeys(boolean deep) {
		// Ignores deep, unlike Bukkit, where true adds nested keys.
		return data.keySet();
	}

	public void load(File file) throws IOException {
		try (Reader r = new FileReader(file, StandardCharsets.UTF_8)) {
			Map<String, Object> m = new Yaml().load(r);
			// Keys keep SnakeYAML's types (1 stays an Integer), unlike Bukkit, which makes them
			// strings.
			data = m == null ? new LinkedHashMap<>() : m;
		}
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions o = new DumperOptions();
		o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer w = new FileWriter(file, StandardCharsets.UTF_8)) {
			new Yaml(o).dump(data, w);
		}
	}
}
