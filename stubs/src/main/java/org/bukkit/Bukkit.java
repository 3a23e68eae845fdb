// Game API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

	static Server server;

	public static Server getServer() { return server; }

	public static CommandSender getConsoleSender() { return server.console; }

	public static Collection<Player> getOnlinePlayers() { return server.players.values(); }

	/**
	 * Only three fixed names give a World here; Bukkit looks up loaded worlds.
	 */
	public static World getWorld(String name) { return List.of("world", "world_nether", "world_the_end").contains(name) ? new World(name) : null; }

	// The shortest online name that starts with the text, ignoring case
	public static Player getPlayer(String name) {
		return getOnlinePlayers().stream().filter(p -> p.getName().toLowerCase().startsWith(name.toLowerCase()))
				.min(Comparator.comparingInt(p -> p.getName().length())).orElse(null);
	}
}
