/*
 * Serves three commands by branching on the command name: chatclear floods every online player
 * with blank lines and then announces who cleared, teamchat shows the text only to players holding
 * Lobby.teamchat, and any other name broadcasts it to everyone. A sender without Lobby.<command>
 * gets no reply.
 */
package broadcast;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// /broadcast, /chatclear (chatclear_2) and /teamchat (teamchat_2)
public class broadcast_2 implements CommandExecutor {

	private main_2 plugin;

	public broadcast_2(main_2 main) {
		this.plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Arguments are rejoined with single spaces, so "/broadcast Hallo Welt" gives "Hallo
		// Welt"; with no arguments the text is empty.
		String text = String.join(" ", args);
		if (!sender.hasPermission("Lobby." + cmd.getName())) {
			return true;
		} else if (cmd.getName().equals("chatclear")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				for (int i = 0; i < 100; i++) {
					all.sendMessage(" ");
				}
			}
			Bukkit.broadcastMessage(main_2.prefix("Der Chat wurde von&4 " + sender.getName() + "&b geleert."));
		} else if (args.length == 0) {
			// Reached only by teamchat and broadcast, because chatclear is tested first and needs
			// no text.
			sender.sendMessage(main_2.prefix("Benutze:&4 /" + cmd.getName() + " <Nachricht>"));
		} else if (cmd.getName().equals("teamchat")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				if (all.hasPermission("Lobby.teamchat")) {
					all.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cTeamChat&4]&6 " + sender.getName() + "&7 ➢&b " + text));
				}
			}
		} else {
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6Broadcast&4]&7➢&b " + text));
		}
		return true;
	}
}
