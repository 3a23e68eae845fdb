// Game API stand-in: a player joins (this stand-in never fires it).
package org.bukkit.event.player;

public class PlayerJoinEvent {
}
