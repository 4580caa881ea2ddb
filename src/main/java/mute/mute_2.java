/*
 * Keeps each player's mute flag in plugins/Lobby/userdata/<name>.yml; both helpers reload that
 * file on every call, so a change reaches the chat listener at once.
 */
package mute;

import fly.fly_2;

import java.io.File;
import java.io.IOException;

import main.main_2;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

// /mute runs in fly_2; the flag is <name>.mute beside the build flag.
public class mute_2 extends fly_2 {

	public mute_2(main_2 main) {
		super(main);
	}

	public static boolean isMuted(Player p) {
		return YamlConfiguration.loadConfiguration(new File("plugins/Lobby/userdata", p.getName() + ".yml")).getBoolean(p.getName() + ".mute");
	}

	public static void setMuted(Player p, boolean mute) {
		File file = new File("plugins/Lobby/userdata", p.getName() + ".yml");
		// The whole file is loaded first so the build flag stored beside the mute flag survives
		// the save.
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		cfg.set(p.getName() + ".mute", mute);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
