// Stand-in for Bukkit 1.8's Material.
package org.bukkit;

public enum Material {
	AIR, ARROW, BLAZE_ROD, BOW, COMPASS, DIAMOND_SWORD, ENDER_PEARL, EYE_OF_ENDER, FEATHER, FISHING_ROD, IRON_SWORD, STICK, WOOD_SWORD
}
