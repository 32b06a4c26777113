/*
 * Checks the plug-in end to end: it is enabled once, then each hit goes through the plugin manager
 * to the registered listener, and the tests assert the event's damage, cancel flag, victim
 * velocity and chat messages. Each player's name picks a section of CONFIG that gives its levels,
 * and Mob-Data serves the entity that is not a player. All tests share one plugin manager, one
 * plug-in and its config. The plug-in reads that config from disk once and then caches it, so the
 * rewrite in enable takes effect only because it comes before the first read.
 */
package ga.dracomeister.mcmastery;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ga.dracomeister.mcmastery.skills.Agility;
import ga.dracomeister.mcmastery.skills.Fortitude;
import ga.dracomeister.mcmastery.skills.Impact;
import ga.dracomeister.mcmastery.skills.Precision;
import ga.dracomeister.mcmastery.skills.Prowess;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.util.Vector;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.SimpleEntity;
import standin.SimplePlayer;

/**
 * Loads and enables the plug-in once through the stand-in server, puts this config in place of the default one, then
 * fires hits. Every chance skill that a case does not mean to fire is at level -1 or unset.
 */
class MCMasteryTest {

    /**
     * Top-level sections other than Progression-Step and Mob-Data are found by player name, so a
     * player named Strong gets Prowess 5 and leaves Fortitude and Agility unset.
     */
    private static final String CONFIG = String.join("\n",
            "Progression-Step: 2",
            "Mob-Data: {Prowess: 5, Fortitude: 50, Precision: -1, Agility: -1, Impact: -1}",
            "Plain: {Precision: -1, Agility: -1, Impact: -1}",
            "Strong: {Prowess: 5, Precision: -1, Impact: -1}",
            "Tough: {Fortitude: 10, Agility: -1}",
            "Sharp: {Precision: 50, Impact: -1}",
            "Swift: {Agility: 50}",
            "Heavy: {Impact: 50, Precision: -1}",
            "Fierce: {Prowess: 5, Precision: 50, Impact: -1}");

    /**
     * The bytes the plug-in copied from its jar, kept before the test config overwrites the file
     * so that the first test can compare them.
     */
    private static byte[] defaultConfig;

    @BeforeAll
    static void enable() throws Exception {
        File dataFolder = new File("target/MCMastery");
        File config = new File(dataFolder, "config.yml");
        // Deleting a config left by an earlier run makes saveDefaultConfig copy the jar's file
        // again; otherwise it would keep the old test config, and the byte comparison would fail.
        config.delete();
        PluginManager manager = Bukkit.getPluginManager();
        // The data folder lands beside target/classes under the name in plugin.yml, which must
        // match the dataFolder path above.
        manager.enablePlugin(manager.loadPlugin(new File("target/classes")));
        defaultConfig = Files.readAllBytes(config.toPath());
        Files.write(config.toPath(), CONFIG.getBytes("UTF-8"));
    }

    private static EntityDamageByEntityEvent hit(SimpleEntity attacker, SimpleEntity victim) throws Exception {
        // Every hit starts at 10 damage, and each expected value below is traced from that 10.
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(attacker, victim, 10);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    private static void told(SimpleEntity entity, String text) {
        // Exactly one message is allowed, so a skill that fires twice, or a second skill's
        // message, also fails the check.
        assertEquals(1, entity.messages.size());
        assertTrue(entity.messages.get(0).contains(text), entity.messages.get(0));
    }

    @Test
    void startWritesDefaultConfigAndRegistersFiveSkills() throws Exception {
        assertArrayEquals(Files.readAllBytes(Paths.get("target/classes/config.yml")), defaultConfig);
        // The expected order is ascending SkillRegistry id, so this pins the ids to sort in the
        // order listed.
        assertEquals(Arrays.asList(Prowess.class, Fortitude.class, Precision.class, Agility.class, Impact.class),
                new ArrayList<>(SkillManager.getSkills().values()));
    }

    @Test
    void prowessRaisesTheAttackersDamage() throws Exception {
        // Strong's Prowess 5 gives 10 × 1.1 = 11; Plain's Fortitude is unset, so the victim takes
        // nothing off.
        assertEquals(11, hit(new SimplePlayer("Strong"), new SimplePlayer("Plain")).getDamage(), 1e-9);
    }

    @Test
    void fortitudeLowersTheVictimsDamage() throws Exception {
        // Tough's Fortitude 10 brings the 10 down to 8, a factor of 0.8.
        assertEquals(8, hit(new SimplePlayer("Plain"), new SimplePlayer("Tough")).getDamage(), 1e-9);
    }

    @Test
    void precisionAddsTheBaseDamageAndTellsBoth() throws Exception {
        SimplePlayer attacker = new SimplePlayer("Sharp");
        SimplePlayer victim = new SimplePlayer("Plain");
        // 20 is the base 10 plus a flat amount equal to that base; the test expects level 50 to
        // fire on every hit.
        assertEquals(20, hit(attacker, victim).getDamage(), 1e-9);
        told(attacker, "Critical attack on Plain!");
        told(victim, "Sharp attacked critically on you!");
    }

    @Test
    void agilityCancelsAndTellsBoth() throws Exception {
        SimplePlayer attacker = new SimplePlayer("Plain");
        SimplePlayer victim = new SimplePlayer("Swift");
        // Plain's Precision and Impact at -1 keep the attacker's side quiet, so only the two dodge
        // messages appear.
        assertTrue(hit(attacker, victim).isCancelled());
        told(attacker, "Swift dodged your attack.");
        told(victim, "You swiftly dodged Plain's attack!");
    }

    @Test
    void impactKnocksBackAlongTheAttackersFacingAndTellsBoth() throws Exception {
        SimplePlayer attacker = new SimplePlayer("Heavy");
        SimplePlayer victim = new SimplePlayer("Plain");
        hit(attacker, victim);
        Vector velocity = victim.getVelocity();
        assertEquals(0, velocity.getX(), 1e-9);
        assertEquals(0, velocity.getY(), 1e-9);
        // The attacker faces yaw 0 and pitch 0, direction (0, 0, 1), so the whole knock-back speed
        // of 13.5 falls on z.
        assertEquals(13.5, velocity.getZ(), 1e-9);
        told(attacker, "You knocked Plain back!");
        told(victim, "You were knocked back by Heavy.");
    }

    @Test
    void levelsOfMobsComeFromMobDataAndUnknownPlayersAreZero() throws Exception {
        // Mob-Data's Prowess 5 raises the damage; the unknown victim takes neither Mob-Data's Fortitude 50 nor any.
        assertEquals(11, hit(new SimpleEntity("Zombie"), new SimplePlayer("Nobody")).getDamage(), 1e-9);
        // A level of 0 never crits, dodges or knocks back: each would fire on 1 roll in 100.
        for (int i = 0; i < 500; i++) {
            // A fresh victim each round starts with an empty message list, so any message proves
            // that a skill fired in this round.
            SimplePlayer victim = new SimplePlayer("Nobody");
            EntityDamageByEntityEvent event = hit(new SimplePlayer("Nobody"), victim);
            // 500 rounds expose a 1-in-100 trigger with near certainty: the chance of missing it
            // every time is 0.99^500, about 0.0066.
            assertEquals(10, event.getDamage(), 1e-9);
            assertTrue(!event.isCancelled() && victim.messages.isEmpty());
        }
    }

    @Test
    void multipliersApplyBeforeTheFlatAmount() throws Exception {
        // The multipliers first give 10 × 1.1 × 0.8 = 8.8, then Precision adds the base 10 for
        // 18.8; adding first would give (10 + 10) × 1.1 × 0.8 = 17.6.
        assertEquals(18.8, hit(new SimplePlayer("Fierce"), new SimplePlayer("Tough")).getDamage(), 1e-9);
    }

    @Test
    void aCancelStaysWhileTheDamageStillChanges() throws Exception {
        // Swift's dodge cancels the hit, yet Strong's Prowess still lifts the damage to 11, so a
        // cancel does not stop later changes to the damage.
        EntityDamageByEntityEvent event = hit(new SimplePlayer("Strong"), new SimplePlayer("Swift"));
        assertTrue(event.isCancelled());
        assertEquals(11, event.getDamage(), 1e-9);
    }
}
