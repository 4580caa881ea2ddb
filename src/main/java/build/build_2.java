/*
 * Toggles a per-player build flag kept in YAML files under plugins/Lobby/userdata, either for the
 * sender or, with one argument, for another online player. Each call loads that player's file,
 * flips the boolean stored under "<name>.build", saves the file and reports the new state in
 * German chat messages. JoinEvent writes the same key back to false whenever a player joins, so
 * the flag only lasts for one session.
 */
package build;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class build_2 implements CommandExecutor {

	private main_2 plugin;

	public build_2(main_2 main) {
		this.plugin = main;
	}

	/**
	 * The name-based getOfflinePlayer lookup below is deprecated in Bukkit, which is why the
	 * warning is suppressed.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;

		if (p.hasPermission("lobby.build")) {
			// Only exactly one argument targets another player; no arguments, or two or more,
			// toggle the sender's own flag.
			if (args.length == 1) {
				OfflinePlayer andere = Bukkit.getServer().getOfflinePlayer(args[0]);

				if (andere.isOnline()) {

					Player target = Bukkit.getPlayer(args[0]);

					// File and key are both derived from the name, e.g. for Steve the file is
					// plugins/Lobby/userdata/Steve.yml and the key is Steve.build.
					File tfile = new File("plugins/Lobby/userdata", target.getName() + ".yml");
					FileConfiguration tcfg = YamlConfiguration.loadConfiguration(tfile);

					// A missing file or key reads as false, so the first toggle on a fresh player
					// always turns build mode on.
					Boolean tbuild = tcfg.getBoolean(target.getName() + ".build");

					if (tbuild) {
						tcfg.set(target.getName() + ".build", false);

						try {
							tcfg.save(tfile);
						} catch (IOException e) {
							e.printStackTrace();
						}

						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢ &bDu hast dem Spieler&4 " + target.getName() + "&b den Build-Modus deaktiviert."));
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cBuild&c]&7➢&b Dir wurde der Build-Modus&c deaktiviert!"));

					} else {
						tcfg.set(target.getName() + ".build", true);

						try {
							tcfg.save(tfile);

						} catch (IOException e) {
							e.printStackTrace();
						}

						p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢ &bDu hast dem Spieler&4 " + target.getName() + "&b den Build-Modus aktiviert."));
						target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cBuild&c]&b Dir wurde der Build-Modus&4 aktiviert!"));

					}

				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Spieler&4 " + andere.getName() + " &bist derzeit nicht Online."));
				}
			}

			else {

				File file = new File("plugins/Lobby/userdata", p.getName() + ".yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

				Boolean build = cfg.getBoolean(p.getName() + ".build");

				if (build) {

					cfg.set(p.getName() + ".build", false);

					try {
						cfg.save(file);
					} catch (IOException e) {
						e.printStackTrace();
					}

					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Build-Modus wurde&c deaktiviert"));

				} else {
					cfg.set(p.getName() + ".build", true);
					try {
						cfg.save(file);

					} catch (IOException e) {
						e.printStackTrace();
					}

					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b Der Build-Modus wurde&a aktiviert"));

				}
			}
		}
		// Returns true even when the permission check failed, so a sender without lobby.build gets
		// neither a message nor Bukkit's usage text.
		return true;
	}
}
