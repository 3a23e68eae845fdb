// Game API stand-in: a YAML configuration; its loadConfiguration is in FileConfiguration.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {
}
