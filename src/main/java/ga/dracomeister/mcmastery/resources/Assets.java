/*
 * Static helpers read numbers from the MCMastery plug-in's config: the progression step and a
 * skill's level, found by the mob or player path in the skill's SkillRegistry annotation.
 */
package ga.dracomeister.mcmastery.resources;

import ga.dracomeister.mcmastery.MCMastery;
import ga.dracomeister.mcmastery.api.annotations.SkillRegistry;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Reads the progression step and the skill levels from the plug-in's config. Unset is 0.
 */
public class Assets {

    public static double getProgressionStep() {
        return config().getDouble("Progression-Step");
    }

    public static double getRankDouble(Class<?> skill, Player player) {
        // playerPath is a String.format pattern filled with the player's name; a pattern of
        // "%s.Prowess" for a player named Strong reads Strong.Prowess.
        return config().getDouble(String.format(skill.getAnnotation(SkillRegistry.class).playerPath(), player.getName()));
    }

    public static double getRankDouble(Class<?> skill) {
        return config().getDouble(skill.getAnnotation(SkillRegistry.class).mobPath());
    }

    private static FileConfiguration config() {
        return JavaPlugin.getPlugin(MCMastery.class).getConfig();
    }
}
