// Stand-in for the Bukkit 1.12 API: an entity that is a player.
package org.bukkit.entity;

public interface Player extends Entity {
}
