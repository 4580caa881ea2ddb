// Stand-in for Bukkit 1.8's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.inventory.*;

public class InventoryClickEvent extends org.bukkit.event.Event {
	Inventory inventory;
	int slot;
	/**
	 * Takes the clicked inventory and slot directly; Bukkit's constructor takes an InventoryView,
	 * slot type, click and action.
	 */
	public InventoryClickEvent(Inventory inventory, int slot) {
		this.inventory = inventory;
		this.slot = slot;
	}
	public Inventory getInventory() { return inventory; }
	public ItemStack getCurrentItem() { return inventory.getItem(slot); }
}
