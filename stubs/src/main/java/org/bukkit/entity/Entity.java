// Stand-in for the Bukkit 1.12 API: the entity members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public interface Entity {

    String getName();

    void sendMessage(String message);

    Location getLocation();

    void setVelocity(Vector velocity);

    Vector getVelocity();
}
