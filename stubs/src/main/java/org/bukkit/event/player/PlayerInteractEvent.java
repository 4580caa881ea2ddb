// Stand-in for Bukkit 1.8's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.Material;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends org.bukkit.event.Event {
	Action action;
	/**
	 * Takes only the action; Bukkit's constructor also takes the player, item, clicked block and
	 * face.
	 */
	public PlayerInteractEvent(Action action) { this.action = action; }
	public Action getAction() { return action; }
	public Material getMaterial() { return player.getItemInHand().getType(); }
}
