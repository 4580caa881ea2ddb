// Stand-in for Bukkit 1.8's PlayerPickupItemEvent.
package org.bukkit.event.player;

public class PlayerPickupItemEvent extends org.bukkit.event.Event {
}
