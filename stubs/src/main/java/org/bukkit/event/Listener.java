// Stand-in for the Bukkit 1.12 API: marks a class whose @EventHandler methods the server calls.
package org.bukkit.event;

public interface Listener {
}
