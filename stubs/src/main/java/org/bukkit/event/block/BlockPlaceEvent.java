// Stand-in for Bukkit 1.8's BlockPlaceEvent.
package org.bukkit.event.block;

public class BlockPlaceEvent extends org.bukkit.event.Event {
}
