// Stand-in for Bukkit 1.8's Bukkit.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;

public final class Bukkit {
	public static CraftServer server;
	public static CraftServer getServer() { return server; }
	public static World getWorld(String name) { return server.getWorld(name); }
	public static Player getPlayer(String name) { return server.getPlayer(name); }
	public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
	public static void dispatchCommand(CommandSender sender, String line) { server.dispatchCommand(sender, line); }
	/**
	 * broadcastMessage and dispatchCommand return nothing here; Bukkit's return a recipient count
	 * and a boolean.
	 */
	public static void broadcastMessage(String message) { server.broadcastMessage(message); }
	public static BanList getBanList(BanList.Type type) { return server.getBanList(type); }
}
