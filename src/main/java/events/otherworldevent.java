/*
 * Clears the whole inventory of a player who arrives in any world other than the spawn world from
 * spawn.yml.
 */
package events;

import main.main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class otherworldevent implements Listener {

	private main_2 plugin;

	public otherworldevent(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onWorldChange(PlayerChangedWorldEvent e) {
		// The lobby hotbar stays in the spawn world.
		Player p = e.getPlayer();
		// Before any spawn is set the name never equals null, so every world change clears the
		// inventory.
		if (!p.getWorld().getName().equals(damageevent.spawnWorld())) {
			p.getInventory().clear();
		}
	}
}
