// Game API stand-in; loadConfiguration is in FileConfiguration.
package org.bukkit.configuration.file;

public class YamlConfiguration extends FileConfiguration {
}
