// Stand-in for Bukkit 1.8's Command.
package org.bukkit.command;

/**
 * Bukkit's Command is abstract; executors live on PluginCommand.
 */
public class Command {
	String name;
	CommandExecutor executor;
	public Command(String name) { this.name = name; }
	public String getName() { return name; }
	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	public CommandExecutor getExecutor() { return executor; }
}
