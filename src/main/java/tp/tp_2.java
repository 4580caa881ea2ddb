/*
 * Teleports the sender to one named online player, or that player to the sender for tphere;
 * console senders get false.
 */
package tp;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// /tp goes to the player, /tphere (tphere) brings the player.
public class tp_2 implements CommandExecutor {

	private main_2 plugin;

	public tp_2(main_2 main) {
		this.plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		// A sender lacking Lobby.<command> gets true and no message.
		if (p.hasPermission("Lobby." + cmd.getName())) {
			// Exactly one argument is needed; with none or several, the joined arguments are
			// reported as an offline player's name.
			Player target = args.length == 1 ? Bukkit.getPlayer(args[0]) : null;
			if (target == null) {
				p.sendMessage(main_2.prefix("Der Spieler&4 " + String.join(" ", args) + " &bist derzeit nicht Online."));
			} else if (cmd.getName().equals("tphere")) {
				target.teleport(p.getLocation());
				p.sendMessage(main_2.prefix("Der Spieler&4 " + target.getName() + "&b wurde zu dir teleportiert."));
			} else {
				p.teleport(target.getLocation());
				p.sendMessage(main_2.prefix("Du wurdest zu&4 " + target.getName() + "&b teleportiert."));
			}
		}
		return true;
	}
}
