/*
 * Turns clicks in the two plugin menus into pending admin actions. The clicked item's type picks
 * an action key, which is saved as true under the clicker's name in plugins/Lobby/gui.yml, and the
 * clicker is asked to type a player name for PlayerChatEvente to consume; the eye of ender instead
 * builds and opens the TP-GUI menu.
 */
package events;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ClickEvent implements Listener {

	private main_2 plugin;

	public ClickEvent(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		String title = e.getInventory().getName();
		ItemStack item = e.getCurrentItem();
		// Menus are recognised by title alone, so any other inventory with one of these titles is
		// locked the same way.
		if (!title.equals("§cAdmin-GUI") && !title.equals("§bTP-GUI")) {
			return;
		}
		// Cancelled before the item is checked, so nothing can be taken from either menu,
		// including empty or unmapped slots.
		e.setCancelled(true);

		String action = null;
		// An empty slot gives a null item, which maps to AIR and ends in default with nothing
		// stored.
		switch (item == null ? Material.AIR : item.getType()) {
		case FEATHER: action = "flyaaction"; break;
		case ENDER_PEARL: action = "flydaction"; break;
		case IRON_SWORD: action = "unbanaction"; break;
		case DIAMOND_SWORD: action = "banaction"; break;
		case ARROW: action = "muteaction"; break;
		case BOW: action = "unmuteaction"; break;
		case WOOD_SWORD: action = "kickaction"; break;
		case COMPASS: action = "tpaction"; break;
		case FISHING_ROD: action = "tphereaction"; break;
		case EYE_OF_ENDER:
			// Rebuilt on every click and kept in the plugin's invtp field; its compass and fishing
			// rod come back through this same switch as tpaction and tphereaction.
			plugin.invtp = plugin.getServer().createInventory(null, 9, "§bTP-GUI");

			ItemStack tp = new ItemStack(Material.COMPASS);
			ItemMeta tpMeta = tp.getItemMeta();
			tpMeta.setDisplayName("§bZu einem Spieler teleportieren");
			tp.setItemMeta(tpMeta);

			ItemStack tphere = new ItemStack(Material.FISHING_ROD);
			ItemMeta tphereMeta = tphere.getItemMeta();
			tphereMeta.setDisplayName("§bEinen Spieler zu dir teleportieren");
			tphere.setItemMeta(tphereMeta);

			plugin.invtp.setItem(3, tp);
			plugin.invtp.setItem(5, tphere);
			p.openInventory(plugin.invtp);
			return;
		default:
			return;
		}

		File guifile = new File("plugins/Lobby", "gui.yml");
		FileConfiguration guicfg = YamlConfiguration.loadConfiguration(guifile);
		// Example: S clicking the feather stores S.flyaaction: true, which stays set until S's
		// next chat line resets it.
		guicfg.set(p.getName() + "." + action, true);
		try {
			guicfg.save(guifile);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		p.closeInventory();
		p.sendMessage(main_2.prefix("Schreibe den Namen des Spielers in den Chat."));
	}
}
