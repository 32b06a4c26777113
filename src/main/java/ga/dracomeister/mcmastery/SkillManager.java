/*
 * Maps each skill class by its SkillRegistry id in a static TreeMap, so getSkills lists the
 * classes by ascending id.
 */
package ga.dracomeister.mcmastery;

import ga.dracomeister.mcmastery.api.annotations.SkillRegistry;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds the registered skills by their SkillRegistry id.
 */
public class SkillManager {

    private static final Map<Integer, Class<?>> skills = new TreeMap<>();

    public static Map<Integer, Class<?>> getSkills() {
        return skills;
    }

    public static void register(Class<?> skill) {
        // A repeated id replaces the class registered earlier.
        skills.put(skill.getAnnotation(SkillRegistry.class).id(), skill);
    }
}
