/*
 * Sends a private message from any sender, console included, to one online player, showing a
 * framed copy to both sides.
 */
package msg;

import java.util.Arrays;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msg_2 implements CommandExecutor {

	private main_2 plugin;

	public msg_2(main_2 main) {
		this.plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The lookup waits for two arguments, so "/msg A" alone gets the usage line.
		Player target = args.length < 2 ? null : Bukkit.getPlayer(args[0]);
		if (args.length < 2) {
			sender.sendMessage(main_2.prefix("Benutze:&4 /msg <Spieler> <Nachricht>"));
		} else if (target == null) {
			sender.sendMessage(main_2.prefix("Der Spieler&4 " + args[0] + " &bist derzeit nicht Online."));
		} else {
			// Example: "/msg A hi du" gives args [A, hi, du], and everything after the name
			// becomes "hi du".
			String text = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
			target.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6MSG&4]&b " + sender.getName() + "&7 ➢&f " + text));
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&6MSG&4]&b Du&7 ➢&b " + target.getName() + ":&f " + text));
		}
		return true;
	}
}
