/*
 * Cancels block breaking for players without the build flag and lends that check to the place and
 * pickup listeners.
 */
package events;

import java.io.File;

import main.main_2;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class playerbreak implements Listener {

	private main_2 plugin;

	public playerbreak(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	public static boolean canBuild(Player p) {
		// Reads key <name>.build from plugins/Lobby/userdata/<name>.yml on every call; a missing
		// file or key counts as false.
		return YamlConfiguration.loadConfiguration(new File("plugins/Lobby/userdata", p.getName() + ".yml")).getBoolean(p.getName() + ".build");
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (!canBuild(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
}
