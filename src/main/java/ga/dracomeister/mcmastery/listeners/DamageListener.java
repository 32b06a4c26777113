package ga.dracomeister.mcmastery.listeners;

import ga.dracomeister.mcmastery.SkillManager;
import ga.dracomeister.mcmastery.api.ModifierType;
import ga.dracomeister.mcmastery.api.SkillTrigger;
import ga.dracomeister.mcmastery.api.annotations.SkillRegistry;
import ga.dracomeister.mcmastery.api.interfaces.Skill;
import ga.dracomeister.mcmastery.resources.Assets;

import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Declared class to connect MCMastery with Bukkit's damage event.
 * @see EntityDamageByEntityEvent
 */
public class DamageListener implements Listener {

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) throws IllegalAccessException, InstantiationException
    {

        double damage = e.getDamage();  //Base damage from attack.
        double newDamage = 0;   //The modified add damage after calculations.

        Entity victim = e.getEntity();
        Entity attacker = e.getDamager();

        double victimLevel;
        double attackerLevel;

        double damageMultiplier = 1;    //The damage multiplier. 1 is "zero change", >1 is "increase", <1 is "decrease."
        double defenseMultiplier = 1;   //The defense multiplier. 1 is "zero change", >1 is "increase", <1 is "decrease."

        // Every registered class must carry SkillRegistry and implement Skill with an accessible
        // no-argument constructor. A fresh instance is built per skill per event.
        for (Map.Entry<Integer, Class<?>> entry : SkillManager.getSkills().entrySet()) {
            Class<?> cls = entry.getValue();

            SkillRegistry attributes = cls.getAnnotation(SkillRegistry.class);  //Use the attributes

            // Get victim's rank in the cls skill, or the mob rank if not a player.
            if (victim instanceof Player) {
                victimLevel = Assets.getRankDouble(cls, (Player) victim);
            } else {
                victimLevel = Assets.getRankDouble(cls);
            }

            // Get attacker's rank in the cls skill, or the mob rank if not a player.
            if (attacker instanceof Player) {
                attackerLevel = Assets.getRankDouble(cls, (Player) attacker);
            } else {
                attackerLevel = Assets.getRankDouble(cls);
            }

            SkillTrigger trigger = new SkillTrigger().construct(damage, victimLevel, attackerLevel, victim, attacker);

            double value = ((Skill) cls.newInstance()).initialize(trigger);

            // Cancelling is one-way. Once a skill cancels, the event stays cancelled, and later
            // skills still run and still change the damage.
            if(trigger.getCanceled()){
                e.setCancelled(true);
            }

            // OTHER and PHYSICAL match no branch, so the values they return are discarded.
            if (attributes.modifier() == ModifierType.DAMAGE_MULTIPLIER) {         //If the trigger increases the damage by a multiplier.
                damageMultiplier += value;
            } else if (attributes.modifier() == ModifierType.DEFENSE_MULTIPLIER) { //If the trigger decreases the damage taken by a multiplier.
                defenseMultiplier -= value;
            } else if (attributes.modifier() == ModifierType.DAMAGE) {             //If the trigger increases the damage by an extra amount.
                newDamage += value;
            } else if (attributes.modifier() == ModifierType.DEFENSE) {            //If the trigger decreases the damage taken by a subtracted amount.
                newDamage -= value;
            }
        }

        // Multipliers apply before the flat amount. Example: damage 10 with damage multiplier 1.2
        // and defense multiplier 0.9 gives 10.8, and a flat 10 then makes 20.8. A defense
        // multiplier at or below 0 zeroes or flips the base part.
        damage *= damageMultiplier; //Increase damage by multipliers.
        damage *= defenseMultiplier; //Decrease damage by multipliers.
        damage += newDamage; //Add the extra (or subtracted) damage.
        e.setDamage(damage);
    }
}
