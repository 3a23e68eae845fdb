// Game API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.*;

public abstract class JavaPlugin {

	public final Map<String, Command> commands = new HashMap<>();
	public File dataFolder;
	private FileConfiguration config;

	public abstract void onEnable();

	public Command getCommand(String name) { return commands.get(name); }

	/**
	 * Unlike Bukkit, this stub loads config.yml without defaults from the plugin jar.
	 */
	public FileConfiguration getConfig() {
		if (config == null)
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
