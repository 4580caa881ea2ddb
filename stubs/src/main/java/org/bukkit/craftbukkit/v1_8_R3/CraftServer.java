// Stand-in for CraftBukkit 1.8's server, also its plugin manager and console; runs the plugin of plugin.yml.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {
	List<World> worlds = Arrays.asList(new World("world"), new World("world_nether"));
	List<Player> players = new ArrayList<>();
	List<Listener> listeners = new ArrayList<>();
	Map<String, Command> commands = new HashMap<>();
	BanList bans = new BanList();
	JavaPlugin plugin;

	public CraftServer() throws ReflectiveOperationException {
		Bukkit.server = this;
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<?, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name.toString().toLowerCase(), new Command(name.toString())));
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.init(this, (String) yml.get("name"));
		try {
			plugin.onEnable();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
	}

	public CraftServer getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here; Bukkit's registerEvents throws if that plugin is not
	 * enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }
	public World getWorld(String name) { return worlds.stream().filter(w -> name.equals(w.getName())).findFirst().orElse(null); }
	public Player getPlayer(String name) { return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
	public OfflinePlayer getOfflinePlayer(String name) { return getPlayer(name) != null ? getPlayer(name) : new CraftPlayer(name, 0, null, new ArrayList<>()); }
	public Collection<Player> getOnlinePlayers() { return new ArrayList<>(players); }
	public Command getCommand(String name) { return commands.get(name.toLowerCase()); }
	public BanList getBanList(BanList.Type type) { return bans; }
	/**
	 * The owner is ignored here, unlike Bukkit, whose inventory keeps it as holder.
	 */
	public Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }

	/**
	 * Only players get the message here; Bukkit's also sends it to the console and returns a
	 * count.
	 */
	public void broadcastMessage(String message) {
		if (message != null) {
			players.forEach(p -> p.sendMessage(message));
		}
	}

	/**
	 * Handlers run in registration order without priority or ignoreCancelled, and the event is
	 * returned, while Bukkit's callEvent returns nothing.
	 */
	public <T extends Event> T callEvent(T event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				try {
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(listener, event);
					}
				} catch (ReflectiveOperationException e) {
					e.printStackTrace();
				}
			}
		}
		return event;
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else if (!(command.getExecutor() != null ? command.getExecutor() : plugin).onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + words[0]);
		}
	}

	public void join(String name, int ping, List<String> permissions) {
		if (bans.containsKey(name.toLowerCase())) {
			System.out.println("[" + name + "] You are banned: " + bans.get(name.toLowerCase()));
			return;
		}
		players.add(new CraftPlayer(name, ping, new Location(worlds.get(0), 0, 64, 0), permissions));
		broadcastMessage(callEvent(new PlayerJoinEvent().of(getPlayer(name), "§e" + name + " joined the game.")).getJoinMessage());
	}

	public void quit(Player player) {
		String message = callEvent(new PlayerQuitEvent().of(player, "§e" + player.getName() + " left the game.")).getQuitMessage();
		players.remove(player);
		broadcastMessage(message);
	}

	// The start: a console of lines "<player> <verb> [args]" (see README).
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			// Two spaces are appended so that "S info" still splits into three words; "S chat /msg
			// A hi" gives the verb chat and params [/msg, A, hi].
			String[] words = (line + "  ").split(" ", 3), params = words[2].trim().split(" ");
			Player p = server.getPlayer(words[0]);
			Event event = null;
			try {
				if (words[1].equals("join")) {
					server.join(words[0], Integer.parseInt(params[0]), Arrays.asList(params).subList(1, params.length));
					continue;
				} else if (words[0].equals("console")) {
					server.dispatchCommand(m -> System.out.println("[console] " + ChatColor.stripColor(m)), words[2].trim().substring(1));
					continue;
				} else if (p == null) {
					System.out.println("[console] " + words[0] + " is not online");
					continue;
				}
				switch (words[1]) {
				case "chat": p.chat(words[2].trim()); break;
				case "give": p.getInventory().setItem(Integer.parseInt(params[0]), new ItemStack(Material.valueOf(params[1]))); break;
				case "use":
					p.setHeldItemSlot(Integer.parseInt(params[0]));
					event = new PlayerInteractEvent(params.length > 1 ? Action.LEFT_CLICK_AIR : Action.RIGHT_CLICK_AIR);
					break;
				case "click": event = new InventoryClickEvent(p.getOpenInventory() != null ? p.getOpenInventory() : p.getInventory(), Integer.parseInt(params[0])); break;
				case "break": event = new BlockBreakEvent(); break;
				case "place": event = new BlockPlaceEvent(); break;
				case "pickup": event = new PlayerPickupItemEvent(); break;
				case "damage": event = new EntityDamageEvent(); break;
				case "hunger": event = new FoodLevelChangeEvent(); break;
				case "world": p.teleport(new Location(server.getWorld(params[0]), 0, 64, 0)); break;
				case "info": System.out.println("[info] " + p); break;
				case "quit": server.quit(p);
				}
				if (event != null) {
					System.out.println("[console] " + p.getName() + " " + words[1] + (server.callEvent(event.of(p, null)).isCancelled() ? " cancelled" : " allowed"));
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		server.plugin.onDisable();
	}
}
