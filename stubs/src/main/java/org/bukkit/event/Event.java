// Stand-in for the Bukkit 1.12 API: what the server hands to listeners.
package org.bukkit.event;

public abstract class Event {
}
