// Stand-in for the server's part: a player.
package standin;

import org.bukkit.entity.Player;

public class SimplePlayer extends SimpleEntity implements Player {

    public SimplePlayer(String name) {
        super(name);
    }
}
