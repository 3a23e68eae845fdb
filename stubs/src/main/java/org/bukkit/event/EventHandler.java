// Game API stand-in: marks a listener's handler.
package org.bukkit.event;

public @interface EventHandler {
}
