// Game API stand-in: a player who keeps what the plugin sends.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final UUID id;
	private Location location;
	public boolean op;
	public final List<String> messages = new ArrayList<>();

	public Player(String name, Location location) {
		this.name = name;
		id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
		teleport(location);
	}

	public String getName() { return name; }

	public UUID getUniqueId() { return id; }

	/**
	 * Returns the stored Location itself; Bukkit returns a new copy on each call.
	 */
	public Location getLocation() { return location; }

	public boolean teleport(Location to) {
		Server.out.println(name + " is at " + (location = to));
		return true;
	}

	public void sendMessage(String message) {
		messages.add(message);
		Server.out.println("[" + name + "] " + message);
	}

	// no permission plugin: operators only
	public boolean hasPermission(String permission) { return op; }
}
