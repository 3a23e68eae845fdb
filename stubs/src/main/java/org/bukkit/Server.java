// Stand-in for the game server: loads the plugin that plugin.yml names and takes console lines.
package org.bukkit;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public static final PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);

	final CommandSender console = out::println;
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final JavaPlugin plugin;

	public Server() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet())
			plugin.commands.put((String) name, new Command((String) name));
		Bukkit.server = this;
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, unlike Bukkit, where this gives a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }

	/**
	 * Empty body: listeners are ignored and get no events, unlike Bukkit, which registers their
	 * handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {}

	// join NAME | op NAME | tp NAME WORLD X Y Z YAW PITCH | NAME or console /COMMAND ARGS...
	public void console(String line) {
		String[] w = line.trim().split(" +");
		if (w[0].equals("join"))
			players.put(w[1], new Player(w[1], new Location(new World("world"), 0, 64, 0, 0, 0)));
		else if (w[0].equals("op"))
			players.get(w[1]).op = true;
		else if (w[0].equals("tp"))
			players.get(w[1]).teleport(new Location(Bukkit.getWorld(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]),
					Double.parseDouble(w[5]), Float.parseFloat(w[6]), Float.parseFloat(w[7])));
		else if (w.length > 1 && w[1].startsWith("/")) {
			CommandSender p = w[0].equals("console") ? console : players.get(w[0]);
			Command c = plugin.getCommand(w[1].substring(1));
			if (c == null)
				p.sendMessage("Unknown command.");
			else
				c.executor.onCommand(p, c, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
		while (in.hasNextLine())
			server.console(in.nextLine());
	}
}
