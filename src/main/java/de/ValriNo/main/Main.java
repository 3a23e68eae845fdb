/*
 * Plugin entry point that prints a banner to the console on enable, registers itself as an event
 * listener, writes default config values to the config file, stores the static instance and then
 * binds four command names to their executors. The static prefix and noPerms strings are the
 * shared message fragments the command executors put in front of their chat replies.
 */
package de.ValriNo.main;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	private static Main instance;
	
	public static Main getInstance() {
		return instance;
	}
	
	public static String prefix = "§6\u2981§e●Home §8| ";
	public static String noPerms = "§7Dazu hast du §c§lkeine §7Rechte!";
	
	@Override
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§a§m-----------------------------");
		Bukkit.getConsoleSender().sendMessage(" §cHome-Plugin wurde geladen!" );
		Bukkit.getConsoleSender().sendMessage("§a§m-----------------------------");
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
		instance = this;
		registerCommands();
	}
	
	public void registerCommands() {
		// Each name must be declared in plugin.yml, because getCommand returns null for an
		// undeclared command and the setExecutor call would then throw.
		getCommand("sethome").setExecutor(new sethome());
		getCommand("home").setExecutor(new home());
		getCommand("delhome").setExecutor(new delhome());
		getCommand("uuid").setExecutor(new uuid());
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e ) {
		
	}
	
	public void loadConfig() {
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

}
