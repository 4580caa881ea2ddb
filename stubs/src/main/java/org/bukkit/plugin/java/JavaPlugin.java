// Stand-in for Bukkit 1.8's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin, CommandExecutor {
	CraftServer server;
	File file;
	FileConfiguration config;

	public final void init(CraftServer server, String name) {
		this.server = server;
		this.file = new File("plugins/" + name, "config.yml");
	}

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
	public CraftServer getServer() { return server; }
	public Command getCommand(String name) { return server.getCommand(name); }
	public Logger getLogger() { return Logger.getLogger(file.getParent()); }

	public FileConfiguration getConfig() {
		if (config == null) {
			// Reads the bundled config.yml only when the file is missing, while Bukkit always
			// loads the file and sets the bundled one as defaults.
			config = file.exists() ? YamlConfiguration.loadConfiguration(file)
					: YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml"), StandardCharsets.UTF_8));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
