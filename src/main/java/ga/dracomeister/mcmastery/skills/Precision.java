/*
 * Precision rolls a critical hit from the attacker's level and, on success, messages both entities
 * and returns the hit's base damage. Under the DAMAGE modifier the listener adds that value after
 * both multipliers, so a crit adds one more base damage rather than doubling the final total.
 */
package ga.dracomeister.mcmastery.skills;

import ga.dracomeister.mcmastery.api.ModifierType;
import ga.dracomeister.mcmastery.api.SkillTrigger;
import ga.dracomeister.mcmastery.api.annotations.SkillInterface;
import ga.dracomeister.mcmastery.api.annotations.SkillRegistry;
import ga.dracomeister.mcmastery.api.interfaces.Skill;
import ga.dracomeister.mcmastery.resources.Assets;

import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;

/**
 * Precision Skill.
 */
@SkillRegistry(
        name = "Precision",
        id = 3,
        modifier = ModifierType.DAMAGE,
        mobPath = "Mob-Data.Precision",
        playerPath = "%s.Precision"
)
@SkillInterface(
        displayName = "Precision",
        description = "Chances of double/critical damage.",
        effectText = "Increase critical chances by :",
        primaryColor = ChatColor.GOLD,
        secondaryColor = ChatColor.YELLOW,
        icon = Material.FLINT,
        iconOn = Material.WOOL,
        iconOnData = 1,
        iconOff = Material.WOOL,
        iconOffData = 7
)
public class Precision implements Skill {

    double progressionStep = Assets.getProgressionStep();
    Random random = new Random();

    /**
     * The initializing function of the Skill class.
     *
     * @return The modifier value if feasible, returns 0 if not.
     */
    @Override
    public double initialize(SkillTrigger trigger) {
        double attackerLevel = trigger.getAttackerLevel();

        Entity attacker = trigger.getAttacker();
        Entity victim = trigger.getVictim();

        // For a whole product p the crit chance is p in 100, certain from 100 up. A product of 0
        // never crits.
        if(attackerLevel * progressionStep > random.nextInt(100)){
            attacker.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + "Critical attack on "+ victim.getName() + "!");
            victim.sendMessage(ChatColor.GOLD.toString() + ChatColor.BOLD + attacker.getName() + " attacked critically on you!");
            // This is the pre-modifier damage. Example: base 10 with a damage multiplier of 1.2
            // and a defense multiplier of 0.8 gives 9.6, and the crit makes it 19.6.
            return trigger.getDamage();
        }
        // Without a crit the listener's extra damage is unchanged.
        return 0;
    }
}
