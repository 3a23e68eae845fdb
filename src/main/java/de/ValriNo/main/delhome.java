/*
 * Deletes one named home of the player by removing the YAML file under the player's UUID folder.
 * The file name is built from the first argument, and the delete is attempted only if the
 * canonical path stays inside that folder. Console senders are refused before any path is built.
 */
package de.ValriNo.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class delhome implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cNur für Spieler!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// without arguments the usage message is shown below
		String name = args.length > 0 ? args[0] : "";
		
		File base = new File("plugins/Home/players/" + p.getUniqueId());
		File file = new File(base, "Home " + name + ".yml");
		
		if(cmd.getName().equalsIgnoreCase("delhome")) {
			
			if(args.length == 1 && isInside(base, file)) {

				// A false result covers both a missing file and a failed delete, so both cases
				// report that the home does not exist.
				if(file.delete())
					p.sendMessage(Main.prefix + "§eDein Home §6§l" + args[0] + " §ewurde gelöscht!");
				else
					p.sendMessage(Main.prefix + "§eDas Home §6§l" + args[0] + " §egibt es nicht!");
				
			}else {
				
				p.sendMessage("§c§lVerwende §c/" + label + " §7[§cName§7]");
				
			}
				
		}else {
			
			p.sendMessage(Main.prefix + Main.noPerms);
		}
		
		return true;
	}
	
	static boolean isInside(File base, File file) {
		try {
			// Canonicalising resolves . and .. segments first, so the prefix check compares real
			// locations. An IO error counts as outside.
			return file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
		} catch (IOException e) {
			return false;
		}
	}

}
