/*
 * On enable, writes the bundled config to the data folder if none is there, registers the five
 * skill classes with SkillManager and hooks one DamageListener into the plugin manager, through
 * which the skills act on hits.
 */
package ga.dracomeister.mcmastery;

import ga.dracomeister.mcmastery.listeners.DamageListener;
import ga.dracomeister.mcmastery.skills.Agility;
import ga.dracomeister.mcmastery.skills.Fortitude;
import ga.dracomeister.mcmastery.skills.Impact;
import ga.dracomeister.mcmastery.skills.Precision;
import ga.dracomeister.mcmastery.skills.Prowess;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, which the server loads by plugin.yml.
 */
public class MCMastery extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // The order of these calls does not decide the order that getSkills lists, since
        // SkillManager sorts by SkillRegistry id.
        SkillManager.register(Prowess.class);
        SkillManager.register(Fortitude.class);
        SkillManager.register(Precision.class);
        SkillManager.register(Agility.class);
        SkillManager.register(Impact.class);
        Bukkit.getPluginManager().registerEvents(new DamageListener(), this);
    }
}
