/*
 * Cancels every kind of damage to players while they are in the world saved as the spawn world in
 * spawn.yml.
 */
package events;

import java.io.File;

import main.main_2;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class damageevent implements Listener {

	private main_2 plugin;

	public damageevent(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	public static String spawnWorld() {
		// Reread from disk on each call and null until a spawn is set, in which case no world name
		// matches and players take damage.
		return YamlConfiguration.loadConfiguration(new File("plugins/Lobby", "spawn.yml")).getString(".Spawn.World");
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		if (e.getEntity() instanceof Player && e.getEntity().getWorld().getName().equals(spawnWorld())) {
			e.setCancelled(true);
		}
	}
}
