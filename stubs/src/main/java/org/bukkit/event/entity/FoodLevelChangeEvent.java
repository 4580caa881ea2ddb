// Stand-in for Bukkit 1.8's FoodLevelChangeEvent.
package org.bukkit.event.entity;

public class FoodLevelChangeEvent extends org.bukkit.event.Event {
}
