package ga.dracomeister.mcmastery.api;

/**
 * How the damage listener applies the value that a skill returns.
 */
public enum ModifierType {
    DAMAGE_MULTIPLIER, DEFENSE_MULTIPLIER, DAMAGE, DEFENSE, OTHER, PHYSICAL
}
