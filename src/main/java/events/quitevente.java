/*
 * On quit, when the config option is true, clears the player's inventory and replaces the quit
 * message with a single space; otherwise the inventory and the default message are left as they
 * are.
 */
package events;

import main.main_2;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class quitevente implements Listener {

	private main_2 plugin;

	public quitevente(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onquit(PlayerQuitEvent e) {
		Player p = e.getPlayer();

		Boolean invclear = plugin.getConfig().getBoolean("Lobby.Beim_Leaven_des_Servers_Inventar_löschen");
		if (invclear == true) {
			p.getInventory().clear();
			e.setQuitMessage(" ");
		}

	}

}
