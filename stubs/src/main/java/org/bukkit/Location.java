// Stand-in for the Bukkit 1.12 API: a place's facing, yaw 0 and pitch 0 looking along +z.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {

    private final float yaw;
    private final float pitch;

    public Location(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /** The unit vector of the facing: yaw turns from +z towards -x, pitch looks down. */
    public Vector getDirection() {
        double horizontal = Math.cos(Math.toRadians(pitch));
        return new Vector(-horizontal * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)),
                horizontal * Math.cos(Math.toRadians(yaw)));
    }
}
