/*
 * Handles a player's clicks with the lobby hotbar items. Right-clicking an eye of ender opens a
 * 27-slot admin GUI, which is stored in the plugin's shared inv field. The blaze rod or stick held
 * in hand swaps slot 2 and hides or shows all online players for that player. The compass runs the
 * warp command, and right-clicking with an ender pearl is blocked for everyone. The checks are
 * independent if-blocks, so one click can trigger more than one of them.
 */
package events;

import main.main_2;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerInteractEvente implements Listener {

	private main_2 plugin;

	public PlayerInteractEvente(main_2 main) {
		this.plugin = main;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onclick(PlayerInteractEvent e) {

		Player p = e.getPlayer();

		if (p.hasPermission("Lobby.admingui")) {
			if (e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (e.getMaterial().equals(Material.EYE_OF_ENDER)) {

					// A new inventory replaces plugin.inv on every open, so the field always
					// refers to the most recently opened admin GUI.
					plugin.inv = plugin.getServer().createInventory(null, 27, "§cAdmin-GUI");

					ItemStack ban = new ItemStack(Material.DIAMOND_SWORD);
					ItemMeta banmeta = ban.getItemMeta();
					banmeta.setDisplayName("§cBan-Item");
					ban.setItemMeta(banmeta);

					ItemStack mute = new ItemStack(Material.ARROW);
					ItemMeta mutemeta = mute.getItemMeta();
					mutemeta.setDisplayName("§6Mute-Item");
					mute.setItemMeta(mutemeta);

					ItemStack unmute = new ItemStack(Material.BOW);
					ItemMeta unmutemeta = unmute.getItemMeta();
					unmutemeta.setDisplayName("§4Unmute-Item");
					unmute.setItemMeta(unmutemeta);

					ItemStack unban = new ItemStack(Material.IRON_SWORD);
					ItemMeta unbanMeta = unban.getItemMeta();
					unbanMeta.setDisplayName("§bUnban-Item");
					unban.setItemMeta(unbanMeta);

					ItemStack Flya = new ItemStack(Material.FEATHER);
					ItemMeta flyameta = Flya.getItemMeta();
					flyameta.setDisplayName("§aFlug-Modus aktivieren");
					Flya.setItemMeta(flyameta);

					ItemStack flyd = new ItemStack(Material.ENDER_PEARL);
					ItemMeta flydmeta = flyd.getItemMeta();
					flydmeta.setDisplayName("§cFlug-Modus deaktiviern");
					flyd.setItemMeta(flydmeta);

					ItemStack kick = new ItemStack(Material.WOOD_SWORD);
					ItemMeta kickMeta = kick.getItemMeta();
					kickMeta.setDisplayName("§dKick-Item");
					kick.setItemMeta(kickMeta);

					ItemStack tp = new ItemStack(Material.EYE_OF_ENDER);
					ItemMeta tpMeta = tp.getItemMeta();
					tpMeta.setDisplayName("§bTP-Item");
					tp.setItemMeta(tpMeta);

					// 27 slots form three rows of nine: slots 0, 3, 5 and 8 lie in the top row,
					// and 10, 12, 14 and 16 in the middle row.
					plugin.inv.setItem(0, Flya);
					plugin.inv.setItem(8, flyd);
					plugin.inv.setItem(3, unban);
					plugin.inv.setItem(12, ban);
					plugin.inv.setItem(14, mute);
					plugin.inv.setItem(5, unmute);
					plugin.inv.setItem(10, kick);
					plugin.inv.setItem(16, tp);

					p.openInventory(plugin.inv);
				}

			}
		}

		if (p.hasPermission("Lobby.hide")) {

			ItemStack hide1 = new ItemStack(Material.BLAZE_ROD, 1);
			ItemMeta hide1Meta = hide1.getItemMeta();
			hide1Meta.setDisplayName("§eSpieler §aAktiviert");
			hide1.setItemMeta(hide1Meta);

			ItemStack hide2 = new ItemStack(Material.STICK, 1);
			ItemMeta hide2Meta = hide2.getItemMeta();
			hide2Meta.setDisplayName("§eSpieler §cDeaktiviert");
			hide2.setItemMeta(hide2Meta);

			// Tests the item in hand rather than the event action, so a left click with the rod or
			// stick also toggles. For example, holding the blaze rod puts the stick named
			// "Deaktiviert" into slot 2 and hides everyone from this player.
			if (p.getItemInHand().getType() == Material.BLAZE_ROD) {
				p.getInventory().setItem(2, hide2);
				hidePlayer(p);

			}
			else if (p.getItemInHand().getType() == Material.STICK) {
				p.getInventory().setItem(2, hide1);
				showPlayer(p);
			}
		}

		if (p.hasPermission("Lobby.Navigator")) {
			if (e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (e.getMaterial().equals(Material.COMPASS)) {
					// The command runs as the player, so the player's own permissions for warp
					// apply.
					Bukkit.dispatchCommand(p, "warp");
				}
			}

		}

		// This block sits outside any permission check, so the pearl is cancelled for every player
		// on a right click.
		if (e.getAction() == Action.RIGHT_CLICK_AIR | e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if (e.getMaterial().equals(Material.ENDER_PEARL)) {
				e.setCancelled(true);
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&4[&cEnderPearl&4]&7➢&b Du kannst in der Lobby&c KEINE&b enderperlen werfen."));
			}
		}

	}

	/**
	 * Visibility is per viewer: only p stops seeing the others, who still see p, and players who
	 * join afterwards are not hidden by this loop.
	 */
	public void hidePlayer(Player p) {

		for (Player all : Bukkit.getOnlinePlayers()) {
			p.hidePlayer(all);
		}
	}

	public void showPlayer(Player p) {

		for (Player all : Bukkit.getOnlinePlayers()) {
			p.showPlayer(all);
		}
	}

}
