package ga.dracomeister.mcmastery.api.annotations;

import ga.dracomeister.mcmastery.api.ModifierType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Registers a skill: its id in the SkillManager, how its value is applied and where its levels lie in the config.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SkillRegistry {
    String name();
    int id();
    ModifierType modifier();
    String mobPath();
    String playerPath();
}
