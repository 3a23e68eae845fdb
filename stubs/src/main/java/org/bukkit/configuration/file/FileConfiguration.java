// Game API stand-in: keys and values kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	final Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = Files.newBufferedReader(file.toPath())) {
			config.values.putAll(new Yaml().load(reader));
		} catch (IOException e) {
			// a missing file gives an empty configuration
		}
		return config;
	}

	public FileConfiguration options() { return this; }

	/**
	 * Ignores the flag here; in Bukkit it puts default values into the saved configuration.
	 */
	public FileConfiguration copyDefaults(boolean copy) { return this; }

	public void set(String key, Object value) { values.put(key, value); }

	public String getString(String key) { return Objects.toString(values.get(key), null); }

	public double getDouble(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0; }

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
