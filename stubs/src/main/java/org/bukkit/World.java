// Stand-in for Bukkit 1.8's World.
package org.bukkit;

import java.util.TreeMap;

public class World {
	String name;
	long time;
	TreeMap<String, String> rules = new TreeMap<>();
	public World(String name) { this.name = name; }
	public String getName() { return name; }
	public void setTime(long time) { this.time = time; }
	/**
	 * Stores any rule name; Bukkit's returns false for unknown rules.
	 */
	public void setGameRuleValue(String rule, String value) { rules.put(rule, value); }
	public String toString() { return name + " (time " + time + ", " + rules + ")"; }
}
