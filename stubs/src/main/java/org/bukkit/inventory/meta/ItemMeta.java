// Stand-in for Bukkit 1.8's ItemMeta; display names and lore are not kept.
package org.bukkit.inventory.meta;

public class ItemMeta {
	public void setDisplayName(String name) {}
	public void setLore(java.util.List<String> lore) {}
}
