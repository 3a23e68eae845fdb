/*
 * Teleports a player to one of their saved homes: the single argument names a YAML file in the
 * player's UUID folder, and that file's Worldname, X, Y, Z, Yaw and Pitch become the target
 * Location. Senders that are not players, argument counts other than one, and paths that
 * delhome.isInside rejects get a message and no teleport.
 */
package de.ValriNo.main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class home implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cNur für Spieler!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// With no arguments the empty name only lets the path below be built, and the usage branch
		// then runs; /home Basis reads Home Basis.yml.
		String name = args.length > 0 ? args[0] : "";
		
		File base = new File("plugins/Home/players/" + p.getUniqueId());
		File file = new File(base, "Home " + name + ".yml");
		
		if(args.length == 1 && delhome.isInside(base, file)) {
			
			if(file.exists()) {
				
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				
				p.teleport(new Location(Bukkit.getWorld(cfg.getString("Worldname")), cfg.getDouble("X"), cfg.getDouble("Y"),
						cfg.getDouble("Z"), (float) cfg.getDouble("Yaw"), (float) cfg.getDouble("Pitch")));
				p.sendMessage(Main.prefix + "§eDu wurdest zum Home §6§l" + args[0] + " §eteleportiert!");
				
			}else {
				
				p.sendMessage(Main.prefix + "§eDas Home §6§l" + args[0] + " §egibt es nicht!");
				
			}
			
		}else {
			
			p.sendMessage(Main.prefix + "§c§lVerwende §c/" + label + " §7[§cName§7]");
			
		}
		
		return true;
	}

}
