/*
 * Runs the Admin-GUI action a player has pending once they next chat. It reloads gui.yml, takes a
 * true key under their name, resets it and treats the message as the target's name. Kick and ban
 * need a second line: the first stores the name and raises a reason flag, and the second supplies
 * the reason. The outcome goes back to the admin with the plugin prefix.
 */
package events;

import java.io.File;
import java.io.IOException;

import main.main_2;
import mute.mute_2;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

// Carries out the pending Admin-GUI action of gui.yml: the admin's next chat line names the player.
@SuppressWarnings("deprecation")
public class PlayerChatEvente implements Listener {

	private main_2 plugin;

	public PlayerChatEvente(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		File guifile = new File("plugins/Lobby", "gui.yml");
		FileConfiguration guicfg = YamlConfiguration.loadConfiguration(guifile);

		String action = null;
		// With several true flags the last key visited wins, and the others stay set for later
		// lines.
		for (String key : guicfg.getKeys(true)) {
			if (key.startsWith(p.getName() + ".") && guicfg.getBoolean(key)) {
				// Strips the name and dot: for S, the key S.muteaction leaves muteaction.
				action = key.substring(p.getName().length() + 1);
			}
		}
		if (action == null) {
			return;
		}
		// Cancelling keeps the typed name or reason out of public chat.
		e.setCancelled(true);
		guicfg.set(p.getName() + "." + action, false);

		// A reason step takes the name kept by the step before.
		boolean reason = action.equals("kickactionreason") || action.equals("banreasonaction");
		String name = reason ? guicfg.getString(p.getName() + ".name") : e.getMessage();
		Player target = Bukkit.getPlayer(name);
		String done = "Der Spieler&4 " + name + "&b wurde";

		if (action.equals("unbanaction")) {
			// Unban comes before the online check, since the named player need not be online.
			Bukkit.getBanList(BanList.Type.NAME).pardon(name);
			done += " entbannt.";
		} else if (target == null) {
			done = "Der Spieler&4 " + name + " &bist derzeit nicht Online.";
		} else if (action.startsWith("fly")) {
			// flyaaction grants flight and flydaction removes it.
			target.setAllowFlight(action.equals("flyaaction"));
			done = "Der Flug-Modus von&4 " + name + "&b wurde" + (target.getAllowFlight() ? "&a aktiviert." : "&c deaktiviert.");
		} else if (action.equals("tpaction")) {
			p.teleport(target.getLocation());
			done = "Du wurdest zu&4 " + name + "&b teleportiert.";
		} else if (action.equals("tphereaction")) {
			target.teleport(p.getLocation());
			done += " zu dir teleportiert.";
		} else if (action.endsWith("muteaction")) {
			mute_2.setMuted(target, action.equals("muteaction"));
			done += mute_2.isMuted(target) ? "&c gemutet." : "&a entmutet.";
		} else if (!reason) {
			// kick or ban: the next line is the reason
			guicfg.set(p.getName() + ".name", name);
			// kickaction leads to kickactionreason and banaction to banreasonaction, and the next
			// line is then handled as a reason step.
			guicfg.set(p.getName() + (action.equals("kickaction") ? ".kickactionreason" : ".banreasonaction"), true);
			done = "Schreibe jetzt den Grund in den Chat.";
		} else {
			if (action.equals("banreasonaction")) {
				Bukkit.getBanList(BanList.Type.NAME).addBan(name, e.getMessage(), null, p.getName());
			}
			// Kick and ban both remove the target, with the typed line as the kick message.
			target.kickPlayer(e.getMessage());
			done += (action.equals("banreasonaction") ? " gebannt" : " gekickt") + ". Grund:&f " + e.getMessage();
		}

		try {
			guicfg.save(guifile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		p.sendMessage(main_2.prefix(done));
	}
}
