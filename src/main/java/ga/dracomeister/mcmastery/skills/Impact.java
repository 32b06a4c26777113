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
 * Impact Skill.
 */
@SkillRegistry(
        name = "Impact",
        id = 5,
        modifier = ModifierType.PHYSICAL,
        mobPath = "Mob-Data.Impact",
        playerPath = "%s.Impact"
)
@SkillInterface(
        displayName = "Impact",
        description = "Chance of knocking back the enemy.",
        effectText = "Increase knock-back chances by :",
        primaryColor = ChatColor.DARK_BLUE,
        secondaryColor = ChatColor.BLUE,
        icon = Material.TNT,
        iconOn = Material.WOOL,
        iconOnData = 11,
        iconOff = Material.WOOL,
        iconOffData = 7
)
public class Impact implements Skill {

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

        // Same roll as Agility: for a whole product p the chance is p in 100, certain from 100
        // up, and a product of 0 never passes.
        if(attackerLevel * progressionStep > random.nextInt(100)){
            attacker.sendMessage(ChatColor.BLUE.toString() + ChatColor.BOLD + "You knocked " + victim.getName() + " back!");
            victim.sendMessage(ChatColor.BLUE.toString() + ChatColor.BOLD + "You were knocked back by " + attacker.getName() + ".");
            // Pushes along the attacker's facing direction, not along the line between the two.
            // Speed is 1 + level/4, so level 8 gives 3.
            victim.setVelocity(attacker.getLocation().getDirection().multiply(1 + (attackerLevel / 4)));
        }
        // Knock-back is applied here directly, and the PHYSICAL modifier makes the listener ignore
        // this value.
        return 0;
    }
}
