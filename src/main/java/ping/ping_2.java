/*
 * Answers the ping command for players only. With exactly one argument and Lobby.ping.other, it
 * reports the named player's ping or says that player is offline. With any other argument count
 * and Lobby.ping, it reports the sender's own ping from main_2.getPing. A missing permission gets
 * a refusal message.
 */
package ping;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ping_2 implements CommandExecutor {
	
	private main_2 plugin;

	public ping_2(main_2 main) {
		this.plugin = main;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String arg2, String[] args) {
		// Non-player senders get false, which makes Bukkit show the command's usage text.
		if (!(sender instanceof Player)) return false;
		Player p = ((Player) sender);
		if(args.length ==1) {
			if(p.hasPermission("Lobby.ping.other")) {
				// The name is resolved as an offline player first, to check whether it is online
				// and to name it in the offline reply.
				OfflinePlayer andere = Bukkit.getServer().getOfflinePlayer(args[0]);
				if(andere.isOnline()) {
				Player target = Bukkit.getPlayer(args[0]);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Ping&4]&b Der Ping des Spielers&4 " + target.getName() + "&b beträgt&d " + main_2.getPing(target) + "&b ms."));
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&b Der Spieler&4 " + andere.getName() + " &bist derzeit nicht online"));
				}
			
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
			}
		} else if(p.hasPermission("Lobby.ping")) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6[&4Ping&6]&b Dein Ping beträgt&4 " + main_2.getPing(p))); 
		} else
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cLobby&4]&c&n Zu diesem Befehl fehlt dir die benötigte Berechtigung!"));
// Every player path returns true, so no usage text follows a reply.
return true;
}
}
