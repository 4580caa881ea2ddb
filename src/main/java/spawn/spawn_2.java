/*
 * Saves the sender's position to plugins/Lobby/spawn.yml for setspawn and teleports the sender
 * there for any other command name. The stored world name is also what the damage and world-change
 * listeners compare against.
 */
package spawn;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

// /setspawn (setspawn) stores the spawn that JoinEvent reads; /spawn goes there.
public class spawn_2 implements CommandExecutor {

	private main_2 plugin;

	public spawn_2(main_2 main) {
		this.plugin = main;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false for the console makes the server reply with the command's usage.
		if (!(sender instanceof Player)) return false;
		Player p = (Player) sender;
		File file = new File("plugins/Lobby", "spawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Location loc = p.getLocation();

		if (cmd.getName().equals("setspawn")) {
			// Without the permission, setspawn does nothing and sends no message.
			if (p.hasPermission("Lobby.setspawn")) {
				cfg.set(".Spawn.World", loc.getWorld().getName());
				cfg.set(".Spawn.X", loc.getX());
				cfg.set(".Spawn.Y", loc.getY());
				cfg.set(".Spawn.Z", loc.getZ());
				cfg.set(".Spawn.Yaw", loc.getYaw());
				cfg.set(".Spawn.Pitch", loc.getPitch());
				try {
					cfg.save(file);
				} catch (IOException e) {
					e.printStackTrace();
				}
				p.sendMessage(main_2.prefix("Der Spawn wurde&a gesetzt."));
			}
		} else if (cfg.getString(".Spawn.World") == null) {
			p.sendMessage(main_2.prefix("Es wurde noch&c kein&b Spawn gesetzt."));
		} else {
			// Bukkit.getWorld gives null if that world is not loaded; yaw and pitch are set
			// afterwards because this constructor takes only coordinates.
			loc = new Location(Bukkit.getWorld(cfg.getString(".Spawn.World")), cfg.getDouble(".Spawn.X"), cfg.getDouble(".Spawn.Y"), cfg.getDouble(".Spawn.Z"));
			loc.setPitch((float) cfg.getDouble(".Spawn.Pitch"));
			loc.setYaw((float) cfg.getDouble(".Spawn.Yaw"));
			p.teleport(loc);
			p.sendMessage(main_2.prefix("Du wurdest zum Spawn teleportiert."));
		}
		return true;
	}
}
