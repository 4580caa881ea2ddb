/*
 * Prepares each joining player. It puts permission-dependent hotbar items in fixed slots, refills
 * food and health, and sets the join message from config. It then teleports the player to the
 * spawn saved in spawn.yml and resets the player's build and sl flags in the userdata file.
 * Finally it clears every pending admin-GUI action flag in gui.yml. PlayerInteractEvente
 * recognises the hotbar items by material and by slot 2.
 */
package events;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinEvent implements Listener {

	private main_2 plugin;

	public JoinEvent(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		Player p = e.getPlayer();

		// Slot 8 is the last hotbar slot; PlayerInteractEvente opens the admin GUI when an eye of
		// ender is right-clicked.
		if (p.hasPermission("Lobby.admingui")) {
			ItemStack AdminGUI = new ItemStack(Material.EYE_OF_ENDER);
			ItemMeta AdminGUIMeta = AdminGUI.getItemMeta();
			AdminGUIMeta.setDisplayName("§c§nAdmin-GUI");
			AdminGUIMeta.setLore(Arrays.asList("§6Ein GUI zum verwalten", "§6eines Servers!"));
			AdminGUI.setItemMeta(AdminGUIMeta);
			p.getInventory().setItem(8, AdminGUI);
		}
		if (p.hasPermission("Lobby.hide")) {
			// The blaze rod is the "players visible" state of the hide toggle;
			// PlayerInteractEvente swaps slot 2 between this item and a stick.
			ItemStack hide1 = new ItemStack(Material.BLAZE_ROD, 1);
			ItemMeta hide1Meta = hide1.getItemMeta();
			hide1Meta.setDisplayName("§eSpieler §aAktiviert");
			hide1.setItemMeta(hide1Meta);
			p.getInventory().setItem(2, hide1);

		}

		if (p.hasPermission("Lobby.Navigator")) {

			ItemStack Navigator = new ItemStack(Material.COMPASS);

			ItemMeta Navigatormeta = Navigator.getItemMeta();
			Navigatormeta.setDisplayName("§6Kompass");
			Navigator.setItemMeta(Navigatormeta);

			p.getInventory().setItem(0, Navigator);

		}

		p.setFoodLevel(20);
		p.setHealth(20);

		Boolean Nachricht = plugin.getConfig().getBoolean("Lobby.Beim_Joinen_des_Servers_Joinmessage_ausschalten");
		if (Nachricht == true) {
			// With the config option true, the default message is replaced by a single space
			// rather than the formatted German announcement.
			e.setJoinMessage(" ");
		} else {
			e.setJoinMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cJoinMessage&4] &6Der Spieler&4 " + p.getName() + "&6 ist dem Server beigetreten."));

		}

		File file = new File("plugins/Lobby", "spawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

		// Missing coordinates read as 0.0; with no world stored, the player stays put.
		String world = cfg.getString(".Spawn.World");
		double x = cfg.getDouble(".Spawn.X");
		double y = cfg.getDouble(".Spawn.Y");
		double z = cfg.getDouble(".Spawn.Z");
		double yaw = cfg.getDouble(".Spawn.Yaw");
		double pitch = cfg.getDouble(".Spawn.Pitch");

		if (world != null) {
		// Yaw and pitch are read as doubles and only narrowed to float here, because Location
		// stores them as floats.
		Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		loc.setPitch((float) pitch);
		loc.setYaw((float) yaw);
		p.teleport(loc);
		}

		// Overwrites any build flag left from the previous session, so build mode always starts
		// off after a join.
		File buildfile = new File("plugins/Lobby/userdata", p.getName() + ".yml");
		FileConfiguration buildcfg = YamlConfiguration.loadConfiguration(buildfile);

		buildcfg.set(p.getName() + ".build", false);

		try {
			buildcfg.save(buildfile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// The same file is loaded again after the save above, so this copy already holds
		// build=false and saving it keeps both flags; reusing the earlier object would work too,
		// but loading before that save would lose the build reset.
		File slfile = new File("plugins/Lobby/userdata", p.getName() + ".yml");
		FileConfiguration slcfg = YamlConfiguration.loadConfiguration(slfile);

		slcfg.set(p.getName() + ".sl", false);

		try {
			slcfg.save(slfile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		// reset all pending admin GUI actions of this player
		File guifile = new File("plugins/Lobby", "gui.yml");
		FileConfiguration guicfg = YamlConfiguration.loadConfiguration(guifile);

		// gui.yml is one shared file with a section per player name, e.g. Steve.kickaction; only
		// this player's keys are touched.
		guicfg.set(p.getName() + ".flyaaction", false);
		guicfg.set(p.getName() + ".flydaction", false);
		guicfg.set(p.getName() + ".kickaction", false);
		guicfg.set(p.getName() + ".kickactionreason", false);
		guicfg.set(p.getName() + ".tphereaction", false);
		guicfg.set(p.getName() + ".tpaction", false);
		guicfg.set(p.getName() + ".banaction", false);
		guicfg.set(p.getName() + ".banreasonaction", false);
		guicfg.set(p.getName() + ".muteaction", false);
		guicfg.set(p.getName() + ".unmuteaction", false);
		guicfg.set(p.getName() + ".unbanaction", false);

		try {
			guicfg.save(guifile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}

	}

}
