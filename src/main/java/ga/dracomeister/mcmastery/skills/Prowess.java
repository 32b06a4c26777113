/*
 * Prowess turns the attacker's level into a fraction that the listener, reading the
 * DAMAGE_MULTIPLIER modifier, adds to a damage multiplier starting at 1. It applies on every hit
 * with no roll.
 */
package ga.dracomeister.mcmastery.skills;

import ga.dracomeister.mcmastery.api.ModifierType;
import ga.dracomeister.mcmastery.api.SkillTrigger;
import ga.dracomeister.mcmastery.api.annotations.SkillInterface;
import ga.dracomeister.mcmastery.api.annotations.SkillRegistry;
import ga.dracomeister.mcmastery.api.interfaces.Skill;
import ga.dracomeister.mcmastery.resources.Assets;

import org.bukkit.ChatColor;
import org.bukkit.Material;

/**
 * Prowess Skill.
 */
@SkillRegistry(
        name = "Prowess",
        id = 1,
        modifier = ModifierType.DAMAGE_MULTIPLIER,
        mobPath = "Mob-Data.Prowess",
        playerPath = "%s.Prowess"
)
@SkillInterface(
        displayName = "Prowess",
        description = "Increase outgoing overall damage.",
        effectText = "Increase outgoing damage by :",
        primaryColor = ChatColor.DARK_RED,
        secondaryColor = ChatColor.RED,
        icon = Material.DIAMOND_SWORD,
        iconOn = Material.WOOL,
        iconOnData = 14,
        iconOff = Material.WOOL,
        iconOffData = 7
)
public class Prowess implements Skill {

    /**
     * Read once per instance, and the listener creates a fresh instance for each skill on each
     * hit.
     */
    double progressionStep = Assets.getProgressionStep();

    /**
     * The initializing function of the Skill class.
     *
     * @return The modifier value if feasible, returns 0 if not.
     */
    @Override
    public double initialize(SkillTrigger trigger) {
        double attackerLevel = trigger.getAttackerLevel();

        // Example: level 5 with a step of 4 gives 20 / 100 = 0.2, so the multiplier becomes 1.2
        // and damage of 10 becomes 12 before defense applies. Level 0 returns 0.
        return (attackerLevel * progressionStep) / 100;
    }
}
