/*
 * Boots the stub Server, which loads the plugin named in plugin.yml, and drives it with console
 * lines that join players, grant op, teleport them and run commands as a player or as the console.
 * Each test starts from an empty plugins folder and checks the messages each Player collected, the
 * YAML files under plugins/Home, and player locations.
 */
package de.ValriNo.main;

import static de.ValriNo.main.Main.prefix;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;

import org.bukkit.*;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;

class HomeTest {

	Server server;
	Player alex, steve;
	File home, copy;

	@BeforeEach
	void start() throws Exception {
		// Clears any homes and backups left by earlier tests; reverse order deletes files before
		// the folders that hold them.
		if (Files.exists(Path.of("plugins")))
			Files.walk(Path.of("plugins")).sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
		server = new Server();
		// Only Alex gets op, and his nether spot at 10.5 70 -3 with yaw 90 and pitch 45 differs
		// from the join spot at world 0 64 0.
		run("join Alex", "op Alex", "join Steve", "tp Alex world_nether 10.5 70 -3 90 45");
		alex = server.players.get("Alex");
		steve = server.players.get("Steve");
		home = new File("plugins/Home/players/" + alex.getUniqueId() + "/Home Basis.yml");
		copy = new File("plugins/Home/sicherung/" + alex.getUniqueId() + "/Home Basis.yml");
	}

	void run(String... lines) {
		for (String line : lines)
			server.console(line);
	}

	@Test
	void serverEnablesPlugin() {
		assertTrue(new File("plugins/Home/config.yml").exists());
		assertSame(server.plugin, Main.getInstance());
		for (Class<?> executor : List.of(sethome.class, home.class, delhome.class, uuid.class))
			assertInstanceOf(executor, server.plugin.getCommand(executor.getSimpleName()).executor);
	}

	@Test
	void sethome() {
		run("Alex /sethome Basis");
		assertEquals(List.of(prefix + "§eDu hast das Home §6§lBasis §egesetzt!"), alex.messages);
		assertEquals("world_nether", YamlConfiguration.loadConfiguration(home).getString("Worldname"));
		assertEquals(45, YamlConfiguration.loadConfiguration(copy).getDouble("Pitch"));
	}

	@Test
	void home() {
		Location saved = alex.getLocation();
		run("Alex /sethome Basis", "tp Alex world 1 2 3 0 0", "Alex /home Basis");
		// Location is a record, so this compares world and coordinates, not identity.
		assertEquals(saved, alex.getLocation());
		assertEquals(prefix + "§eDu wurdest zum Home §6§lBasis §eteleportiert!", alex.messages.get(1));
	}

	@Test
	void delhome() {
		run("Alex /sethome Basis", "Alex /delhome Basis", "console /delhome Basis");
		assertEquals(prefix + "§eDein Home §6§lBasis §ewurde gelöscht!", alex.messages.get(1));
		assertFalse(home.exists());
		assertTrue(copy.exists());
	}

	@Test
	void uuid() {
		run("Alex /uuid", "Alex /uuid ste");
		assertEquals(List.of(prefix + "§eHier ist deine ID:", "§7" + alex.getUniqueId(),
				prefix + "§eDie ID vom Spieler §6§lSteve §elautet:", "§7" + steve.getUniqueId()), alex.messages);
	}

	@Test
	void sethomeRefusals() {
		// Refused in order: an existing name, two words, a path leaving the folder, Steve without
		// op, and the console, whose replies no Player collects.
		run("Alex /sethome Basis", "tp Alex world 1 2 3 0 0", "Alex /sethome Basis", "Alex /sethome a b",
				"Alex /sethome /../../weg", "Steve /sethome Basis", "console /sethome Basis");
		String usage = prefix + "§c§lVerwende §c/sethome §7[§cName§7]";
		assertEquals(List.of(prefix + "§eDas Home §6§lBasis §egibt es schon!", usage, usage), alex.messages.subList(1, 4));
		// Still 10.5, so the second sethome did not overwrite the home.
		assertEquals(10.5, YamlConfiguration.loadConfiguration(home).getDouble("X"));
		assertFalse(new File("plugins/Home/players/weg.yml").exists());
		assertEquals(List.of(), steve.messages);
	}

	@Test
	void homeRefusals() {
		Location before = alex.getLocation();
		run("Alex /home Basis", "Alex /home", "console /home Basis");
		assertEquals(List.of(prefix + "§eDas Home §6§lBasis §egibt es nicht!", prefix + "§c§lVerwende §c/home §7[§cName§7]"),
				alex.messages);
		// Same object: the stub Player replaces its Location only on teleport, so no teleport
		// happened.
		assertSame(before, alex.getLocation());
	}

	@Test
	void uuidRefusals() {
		run("Alex /uuid Bob", "Alex /uuid a b", "Steve /uuid", "console /uuid");
		assertEquals(List.of(prefix + "§eDer Spieler §6§lBob §eist nicht Online!", prefix + "§eDeine Eingabe ist zu Lang!"),
				alex.messages);
		assertEquals(List.of(prefix + Main.noPerms), steve.messages);
	}
}
