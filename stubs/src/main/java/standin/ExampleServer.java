// Stand-in for the server: loads a plug-in jar, fires one hit between two fighters and prints what came of it.
package standin;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Loads and enables the jar, fires one EntityDamageByEntityEvent, then prints damage, cancellation
 * and victim velocity; exits with status 2 without exactly four arguments.
 */
public class ExampleServer {

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("Usage: <plug-in jar> <attacker> <victim> <damage>, a fighter written player:NAME or mob:NAME");
            System.exit(2);
        }
        PluginManager manager = Bukkit.getPluginManager();
        JavaPlugin plugin = manager.loadPlugin(new File(args[0]));
        manager.enablePlugin(plugin);
        SimpleEntity attacker = fighter(args[1]);
        SimpleEntity victim = fighter(args[2]);
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, victim, Double.parseDouble(args[3]));
        manager.callEvent(event);
        System.out.println("damage: " + event.getDamage());
        System.out.println("cancelled: " + event.isCancelled());
        System.out.println("victim velocity: " + victim.getVelocity());
    }

    private static SimpleEntity fighter(String text) {
        if (text.startsWith("player:")) {
            return new SimplePlayer(text.substring(7));
        }
        if (text.startsWith("mob:")) {
            return new SimpleEntity(text.substring(4));
        }
        throw new IllegalArgumentException("A fighter is player:NAME or mob:NAME, not " + text);
    }
}
