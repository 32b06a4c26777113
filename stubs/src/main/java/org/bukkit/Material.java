// Stand-in for the Bukkit 1.12 API: the materials that the skills name.
package org.bukkit;

public enum Material {
    DIAMOND_CHESTPLATE, DIAMOND_SWORD, FEATHER, FLINT, TNT, WOOL
}
