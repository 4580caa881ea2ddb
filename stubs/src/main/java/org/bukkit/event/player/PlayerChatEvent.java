// Stand-in for Bukkit 1.8's PlayerChatEvent.
package org.bukkit.event.player;

public class PlayerChatEvent extends org.bukkit.event.Event {
}
