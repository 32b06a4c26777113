/*
 * Fortitude turns the victim's level into a fraction that the damage listener, reading the
 * DEFENSE_MULTIPLIER modifier, subtracts from a defense multiplier starting at 1. It applies on
 * every hit with no roll.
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
 * Fortitude Skill.
 */
@SkillRegistry(
        name = "Fortitude",
        id = 2,
        modifier = ModifierType.DEFENSE_MULTIPLIER,
        mobPath = "Mob-Data.Fortitude",
        playerPath = "%s.Fortitude"
)
@SkillInterface(
        displayName = "Fortitude",
        description = "Decrease incoming overall damages.",
        effectText = "Decrease incoming damage by :",
        primaryColor = ChatColor.DARK_AQUA,
        secondaryColor = ChatColor.AQUA,
        icon = Material.DIAMOND_CHESTPLATE,
        iconOn = Material.WOOL,
        iconOnData = 9,
        iconOff = Material.WOOL,
        iconOffData = 7
)
public class Fortitude implements Skill {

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
        double victimLevel = trigger.getVictimLevel();

        // Example: level 10 with a step of 2 gives 20 / 100 = 0.2, so the listener's defense
        // multiplier drops from 1 to 0.8 and damage of 10 becomes 8. Level 0 returns 0 and changes
        // nothing.
        return (victimLevel * progressionStep) / 100;
    }
}
