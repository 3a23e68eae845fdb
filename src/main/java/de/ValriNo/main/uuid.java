/*
 * Shows a UUID in chat. With no argument it shows the sender's own UUID, and with one name it
 * shows the UUID of that online player. More arguments give a too-long message, and the Home.uuid
 * permission is required for all three cases.
 */
package de.ValriNo.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class uuid implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cNur für Spieler!");
			return true;
		}
		
		Player p = (Player) sender;
		// getPlayer returns null when no online player matches, and a collection never contains
		// null, so the check at 262 then reports the name as offline.
		Player p2 = args.length > 0 ? Bukkit.getPlayer(args[0]) : null;
		
		if(cmd.getName().equalsIgnoreCase("uuid")) {
			
			if(sender.hasPermission("Home.uuid")) {
				if(args.length == 0) {
					
				
					p.sendMessage(Main.prefix + "§eHier ist deine ID:");
					p.sendMessage("§7" + p.getUniqueId());
				}
					
					else if(args.length == 1) {
						
						if(Bukkit.getOnlinePlayers().contains(p2)) {
					p.sendMessage(Main.prefix + "§eDie ID vom Spieler §6§l" + p2.getName() + " §elautet:");
					p.sendMessage("§7" + p2.getUniqueId());
						}else
							p.sendMessage(Main.prefix + "§eDer Spieler §6§l" + args[0] + " §eist nicht Online!");

				}else{
						
							p.sendMessage(Main.prefix + "§eDeine Eingabe ist zu Lang!");
				
				}
			}else
				p.sendMessage(Main.prefix + Main.noPerms );
		}else
		return false;
		

		return true;
	}

}
