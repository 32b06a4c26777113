// Stand-in for the server's part: a mob, facing along +z, whose chat goes to the console.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

/**
 * Unlike a server's mobs, it always faces yaw 0, pitch 0 and prints each message.
 */
public class SimpleEntity implements Entity {

    public final List<String> messages = new ArrayList<>();
    private final String name;
    private Vector velocity = new Vector(0, 0, 0);

    public SimpleEntity(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("to " + name + ": " + message);
    }

    @Override
    public Location getLocation() {
        return new Location(0, 0);
    }

    @Override
    public void setVelocity(Vector velocity) {
        this.velocity = velocity;
    }

    @Override
    public Vector getVelocity() {
        return velocity;
    }
}
