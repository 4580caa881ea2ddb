// Stand-in for Bukkit 1.8's EntityDamageEvent.
package org.bukkit.event.entity;

public class EntityDamageEvent extends org.bukkit.event.Event {
}
