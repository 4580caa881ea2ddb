/*
 * Cancels hunger changes for a player who is in the world named under Spawn.World in
 * plugins/Lobby/spawn.yml. The file is reread on each event, so edits take effect without a
 * restart.
 */
package events;

import java.io.File;

import main.main_2;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodLevelEvent implements Listener {

	private main_2 plugin;

	public FoodLevelEvent(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onFood(FoodLevelChangeEvent e) {
		Player p = (Player) e.getEntity();

		File file = new File("plugins/Lobby", "spawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		// When no world is stored this is null, equals returns false, and hunger works normally.
		String world = cfg.getString(".Spawn.World");
		String worldnow = p.getWorld().getName();

		// no hunger in the spawn world
		if (worldnow.equals(world)) {
			e.setCancelled(true);

		}
	}
}
