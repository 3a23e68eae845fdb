// Game API stand-in, never fired here.
package org.bukkit.event.player;

public class PlayerJoinEvent {
}
