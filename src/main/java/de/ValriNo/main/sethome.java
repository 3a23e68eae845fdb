/*
 * Stores the player's current position as a named home. It writes X, Y, Z, yaw, pitch and the
 * world name to a YAML file under the player's UUID folder and writes a second copy under the
 * sicherung tree. A home that already exists is never overwritten, and both target paths must pass
 * the canonical containment check before anything is written.
 */
package de.ValriNo.main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class sethome implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)) {
			sender.sendMessage(Main.prefix + "§cNur für Spieler!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// without arguments the usage message is shown below
		String name = args.length > 0 ? args[0] : "";
		
		File ordner = new File("plugins/Home/players/");
		
		File base = new File("plugins/Home/players/" + p.getUniqueId());
		
		File file = new File(base, "Home " + name + ".yml");
		
		// mkdir creates only this last level, so it succeeds only when plugins/Home already
		// exists.
		if(!ordner.exists()) 
			ordner.mkdir();
		
		
		File sicherung = new File("plugins/Home/sicherung/");
		
		File sicherBase = new File("plugins/Home/sicherung/" + p.getUniqueId());
		
		File sicher = new File(sicherBase, "Home " + name + ".yml");
		
		if(!sicherung.exists())
			sicherung.mkdir();
		
		// Loading a file that does not exist yields an empty configuration, so cfg is filled from
		// scratch for a new home.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		
		if(cmd.getName().equalsIgnoreCase("sethome")) {

			if(sender.hasPermission("Home.set")) {
				
				// Exactly one argument is needed, and both the main file and the backup file must
				// resolve inside their own player folder.
				if(args.length == 1 && isInside(base, file) && isInside(sicherBase, sicher)) {
					
					if(!file.exists()) {
						
						//X , Y , Z , Yaw , Pitch ///
						Location loc = p.getLocation();
						
						double x = loc.getX();
						double y = loc.getY();
						double z = loc.getZ();
						// Yaw and pitch are floats and are widened to double before they are
						// stored.
						double yaw = loc.getYaw();
						double pitch = loc.getPitch();
						String worldname = loc.getWorld().getName();
						
						cfg.set("X", x);
						cfg.set("Y", y);
						cfg.set("Z", z);
						cfg.set("Yaw", yaw);
						cfg.set("Pitch", pitch);
						cfg.set("Worldname", worldname);
						
						// The main file is saved first. If it throws, the backup is not written
						// and the player gets the failure message instead of the success message.
						try {
							cfg.save(file);
							cfg.save(sicher);
						} catch (IOException e) {
							e.printStackTrace();
							p.sendMessage(Main.prefix + "§cDas Home konnte nicht gespeichert werden!");
							return true;
						}
						
						p.sendMessage(Main.prefix + "§eDu hast das Home §6§l" + args[0] + " §egesetzt!");

						
					}else {
						
						p.sendMessage(Main.prefix + "§eDas Home §6§l" + args[0] + " §egibt es schon!");
						
					}
					
				}else {
					
					p.sendMessage(Main.prefix + "§c§lVerwende §c/" + label + " §7[§cName§7]");
					
				}
				
			}
			
		}else
			return false;
			
		
		return true;
	}

	private static boolean isInside(File base, File file) {
		try {
			return file.getCanonicalFile().toPath().startsWith(base.getCanonicalFile().toPath());
		} catch (IOException e) {
			return false;
		}
	}

}
