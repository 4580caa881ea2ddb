// Stand-in for Bukkit 1.8's PlayerChangedWorldEvent.
package org.bukkit.event.player;

public class PlayerChangedWorldEvent extends org.bukkit.event.Event {
}
