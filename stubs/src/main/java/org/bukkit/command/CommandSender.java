// Stand-in for Bukkit 1.8's CommandSender; defaults: the console's.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
	default boolean hasPermission(String name) { return true; }
	default String getName() { return "CONSOLE"; }
}
