// Stand-in for Bukkit 1.8's Inventory.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final ItemStack[] items;
	String name;
	/**
	 * Bukkit's Inventory is an interface made through Bukkit.createInventory, not a constructor.
	 */
	public Inventory(int size, String name) {
		this.items = new ItemStack[size];
		this.name = name;
	}
	public String getName() { return name; }
	public ItemStack getItem(int slot) { return items[slot]; }
	public void setItem(int slot, ItemStack item) { items[slot] = item; }
	public void clear() { Arrays.fill(items, null); }
	public String toString() {
		String s = org.bukkit.ChatColor.stripColor(name) + " {";
		for (int i = 0; i < items.length; i++) {
			s += items[i] != null ? " " + i + "=" + items[i] : "";
		}
		return s + " }";
	}
}
