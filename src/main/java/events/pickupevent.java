/*
 * Stops players without the build flag from picking up items, the same rule that guards breaking
 * and placing blocks.
 */
package events;

import main.main_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class pickupevent implements Listener {

	private main_2 plugin;

	public pickupevent(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		if (!playerbreak.canBuild(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
