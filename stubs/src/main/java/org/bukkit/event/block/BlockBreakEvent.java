// Stand-in for Bukkit 1.8's BlockBreakEvent.
package org.bukkit.event.block;

public class BlockBreakEvent extends org.bukkit.event.Event {
}
