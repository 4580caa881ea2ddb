// Stand-in for Bukkit 1.8's BanList.
package org.bukkit;

import java.util.Date;
import java.util.HashMap;

public class BanList extends HashMap<String, String> {
	public enum Type { NAME }
	/**
	 * addBan returns nothing here; Bukkit's returns the new BanEntry.
	 */
	public void addBan(String target, String reason, Date expires, String source) { put(target.toLowerCase(), String.valueOf(reason)); }
	public void pardon(String target) { remove(target.toLowerCase()); }
}
