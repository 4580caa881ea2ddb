/*
 * Toggles flight or mute for a player and tells the target the new state, and also tells the
 * sender when the target is someone else. Console senders get false, and a sender lacking
 * Lobby.<command> gets no reply.
 */
package fly;

import main.main_2;
import mute.mute_2;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

// /fly and /mute (mute_2) toggle for the player named; /fly, as /build, without a name for the sender.
public class fly_2 implements CommandExecutor {

	private main_2 plugin;

	public fly_2(main_2 main) {
		this.plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		boolean fly = cmd.getName().equals("fly");
		// With exactly one argument that player is looked up; otherwise /fly means the sender and
		// /mute means nobody, so a bare /mute reports an offline player with an empty name.
		Player target = args.length == 1 ? Bukkit.getPlayer(args[0]) : fly ? p : null;
		String state;
		if (!p.hasPermission("Lobby." + cmd.getName())) {
			return true;
		} else if (target == null) {
			p.sendMessage(main_2.prefix("Der Spieler&4 " + String.join(" ", args) + " &bist derzeit nicht Online."));
			return true;
		} else if (fly) {
			target.setAllowFlight(!target.getAllowFlight());
			state = target.getAllowFlight() ? "&a aktiviert." : "&c deaktiviert.";
		} else {
			mute_2.setMuted(target, !mute_2.isMuted(target));
			state = mute_2.isMuted(target) ? "&c gemutet." : "&a entmutet.";
		}
		target.sendMessage(main_2.prefix((fly ? "Der Flug-Modus wurde" : "Du wurdest") + state));
		if (target != p) {
			p.sendMessage(main_2.prefix((fly ? "Der Flug-Modus von&4 " : "Der Spieler&4 ") + target.getName() + "&b wurde" + state));
		}
		return true;
	}
}
