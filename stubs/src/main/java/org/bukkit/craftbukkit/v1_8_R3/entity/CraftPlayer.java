// Stand-in for CraftBukkit 1.8's CraftPlayer.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {

	public int ping;

	public CraftPlayer(String name, int ping, Location location, Collection<String> permissions) {
		super(name, location, permissions);
		this.ping = ping;
	}

	/**
	 * Returns this stub itself, where CraftBukkit gives the server's EntityPlayer.
	 */
	public CraftPlayer getHandle() { return this; }
}
