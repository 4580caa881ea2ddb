// Stand-in for Bukkit 1.8's ChatColor.
package org.bukkit;

public enum ChatColor {
	;
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		return text.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9A-FK-ORa-fk-or])", "§");
	}
	/**
	 * Strips § with any following character; Bukkit's stripColor strips only valid codes.
	 */
	public static String stripColor(String text) { return text.replaceAll("§.", ""); }
}
