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
 * Agility Skill.
 */
@SkillRegistry(
        name = "Agility",
        id = 4,
        modifier = ModifierType.OTHER,
        mobPath = "Mob-Data.Agility",
        playerPath = "%s.Agility"
)
@SkillInterface(
        displayName = "Agility",
        description = "Chances of negating all damage.",
        effectText = "Increase dodging chances by :",
        primaryColor = ChatColor.DARK_PURPLE,
        secondaryColor = ChatColor.LIGHT_PURPLE,
        icon = Material.FEATHER,
        iconOn = Material.WOOL,
        iconOnData = 10,
        iconOff = Material.WOOL,
        iconOffData = 7
)
public class Agility implements Skill {

    /**
     * Read when the skill is instantiated, which the damage listener does once per event.
     */
    double progressionStep = Assets.getProgressionStep();
    Random random = new Random();

    /**
     * The initializing function of the Skill class.
     *
     * @return The modifier value if feasible, returns 0 if not.
     */
    @Override
    public double initialize(SkillTrigger trigger) {
        double victimLevel = trigger.getVictimLevel();

        Entity attacker = trigger.getAttacker();
        Entity victim = trigger.getVictim();

        // nextInt(100) yields 0 to 99. For a whole product p the chance is p in 100, and it is
        // certain from 100 up. Example: a product of 25 passes on 25 of 100 rolls, and a product of
        // 0 never passes.
        if(victimLevel * progressionStep > random.nextInt(100)){
            attacker.sendMessage(ChatColor.LIGHT_PURPLE.toString() + ChatColor.BOLD + victim.getName() + " dodged your attack.");
            victim.sendMessage(ChatColor.LIGHT_PURPLE.toString() + ChatColor.BOLD + "You swiftly dodged " + attacker.getName() + "'s attack!");
            trigger.setCanceled(true);
        }
        // Dodging works only through the cancel flag, and the OTHER modifier makes the listener
        // ignore this value.
        return 0;
    }


}
