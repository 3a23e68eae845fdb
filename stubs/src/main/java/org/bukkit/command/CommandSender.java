// Game API stand-in: the console may do everything.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	default boolean hasPermission(String permission) { return true; }
}
