// Stand-in for Bukkit 1.8's Player: its messages print as "[name] text"; a permission "op" holds all.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;

public class Player implements CommandSender, OfflinePlayer {
	String name;
	Set<String> permissions = new TreeSet<>(String.CASE_INSENSITIVE_ORDER), hidden = new TreeSet<>();
	Inventory inventory = new Inventory(36, "inventory");
	Inventory open;
	Location location;
	boolean allowFlight;
	int slot;

	public Player(String name, Location location, Collection<String> permissions) {
		this.name = name;
		this.location = location;
		this.permissions.addAll(permissions);
	}

	public String getName() { return name; }
	public boolean isOnline() { return Bukkit.getOnlinePlayers().contains(this); }
	public boolean hasPermission(String permission) { return permissions.contains("op") || permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + ChatColor.stripColor(message)); }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	/**
	 * Does nothing, unlike Bukkit, which sets the food level.
	 */
	public void setFoodLevel(int level) {}
	/**
	 * Does nothing, unlike Bukkit, which sets the health.
	 */
	public void setHealth(double health) {}
	public void setAllowFlight(boolean flight) { allowFlight = flight; }
	public boolean getAllowFlight() { return allowFlight; }
	public void showPlayer(Player player) { hidden.remove(player.getName()); }
	public Inventory getInventory() { return inventory; }
	public void setHeldItemSlot(int slot) { this.slot = slot; }
	public ItemStack getItemInHand() { return inventory.getItem(slot) != null ? inventory.getItem(slot) : new ItemStack(Material.AIR); }
	public void openInventory(Inventory inventory) { open = inventory; }
	/**
	 * Gives the opened inventory or null, where Bukkit returns an InventoryView.
	 */
	public Inventory getOpenInventory() { return open; }
	public void closeInventory() { open = null; }

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player.getName());
		}
	}

	public boolean teleport(Location to) {
		World from = getWorld();
		location = to.getWorld() != null ? to : location;
		if (from != getWorld()) {
			Bukkit.getServer().callEvent(new PlayerChangedWorldEvent().of(this, null));
		}
		return to.getWorld() != null;
	}

	public void kickPlayer(String message) {
		// Prints the reason as a chat message, where Bukkit shows it on the disconnect screen.
		sendMessage(message);
		Bukkit.getServer().quit(this);
	}

	public void chat(String message) {
		if (message.startsWith("/")) {
			Bukkit.dispatchCommand(this, message.substring(1));
			return;
		}
		PlayerChatEvent chat = new PlayerChatEvent().of(this, message);
		chat.setCancelled(Bukkit.getServer().callEvent(new AsyncPlayerChatEvent().of(this, message)).isCancelled());
		if (!Bukkit.getServer().callEvent(chat).isCancelled()) {
			Bukkit.broadcastMessage("<" + name + "> " + message);
		}
	}

	public String toString() { return name + ": " + location + ", flight " + allowFlight + ", hidden " + hidden + ", " + (open != null ? "open " + open : inventory); }
}
