/*
 * Cancels every chat message from a player whose mute flag is true in their userdata file and
 * tells them they are muted; the flag is reread from disk for each message.
 */
package events;

import main.main_2;
import mute.mute_2;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class asyncchatevent implements Listener {

	private main_2 plugin;

	public asyncchatevent(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		if (mute_2.isMuted(e.getPlayer())) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(main_2.prefix("Du bist&c gemutet&b und kannst nicht schreiben."));
		}
	}
}
