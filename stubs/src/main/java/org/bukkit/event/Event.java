// Stand-in for Bukkit 1.8's Event; every event has a player, a message and a cancel state here.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
	protected Player player;
	protected String message;
	boolean cancelled;
	@SuppressWarnings("unchecked")
	public <T extends Event> T of(Player player, String message) {
		this.player = player;
		this.message = message;
		return (T) this;
	}
	public Player getPlayer() { return player; }
	/**
	 * Always the stored player here; in Bukkit the damaged entity need not be a player.
	 */
	public Player getEntity() { return player; }
	public Player getWhoClicked() { return player; }
	public String getMessage() { return message; }
	public String getJoinMessage() { return message; }
	public void setJoinMessage(String message) { this.message = message; }
	public String getQuitMessage() { return message; }
	public void setQuitMessage(String message) { this.message = message; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
