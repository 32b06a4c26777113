package ga.dracomeister.mcmastery.api.interfaces;

import ga.dracomeister.mcmastery.api.SkillTrigger;

/**
 * A skill that the damage listener runs once per hit.
 */
public interface Skill {

    /**
     * @return The value that the listener applies as the skill's SkillRegistry modifier says.
     */
    double initialize(SkillTrigger trigger);
}
