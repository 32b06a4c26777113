/*
 * Carries one hit's damage, both entities' levels and a cancel flag from the damage listener into
 * a skill's initialize. Every field is static, so all instances share them and read whatever the
 * latest construct call stored.
 */
package ga.dracomeister.mcmastery.api;

import org.bukkit.entity.Entity;

public class SkillTrigger {

    private static Entity victim;
    private static Entity attacker;
    private static double victimLevel;
    private static double attackerLevel;
    private static double damage;
    private static boolean canceled;

    /**
     * Overwrites the shared values and clears canceled, then returns this so it chains after new;
     * a cancel from an earlier skill does not carry into the next one.
     */
    public SkillTrigger construct(double damage, double victimLevel, double attackerLevel, Entity victim, Entity attacker) {
        SkillTrigger.damage = damage;
        SkillTrigger.victimLevel = victimLevel;
        SkillTrigger.attackerLevel = attackerLevel;
        SkillTrigger.victim = victim;
        SkillTrigger.attacker = attacker;
        canceled = false;
        return this;
    }

    public double getDamage() {
        return damage;
    }

    public double getVictimLevel() {
        return victimLevel;
    }

    public double getAttackerLevel() {
        return attackerLevel;
    }

    public Entity getVictim() {
        return victim;
    }

    public Entity getAttacker() {
        return attacker;
    }

    public boolean getCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
