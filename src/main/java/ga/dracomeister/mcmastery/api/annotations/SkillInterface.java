/*
 * A runtime-kept annotation on skill classes that carries what players are shown of a skill: its
 * texts, two chat colours, and an icon with on and off variants, each variant paired with a data
 * value.
 */
package ga.dracomeister.mcmastery.api.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.bukkit.ChatColor;
import org.bukkit.Material;

/**
 * How a skill is shown to players.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SkillInterface {
    String displayName();
    String description();
    String effectText();
    ChatColor primaryColor();
    ChatColor secondaryColor();
    Material icon();
    Material iconOn();
    int iconOnData();
    Material iconOff();
    int iconOffData();
}
