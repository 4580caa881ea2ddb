/*
 * Acts as the Bukkit plugin entry point for the lobby. On enable it builds each event class with
 * this plugin instance, writes the default config, binds each command name to its executor, and
 * registers itself as a listener. If spawn.yml names a spawn world, that world's time and game
 * rules are then fixed. It also offers static helpers that other classes call: reading a player's
 * ping through CraftBukkit internals by reflection, and adding the lobby chat prefix. A log method
 * writes to the plugin logger depending on the debug flag.
 */
package main;

import broadcast.broadcast_2;

import build.build_2;

import chatclear.chatclear_2;

import events.ClickEvent;
import events.FoodLevelEvent;
import events.JoinEvent;
import events.PlayerChatEvente;
import events.PlayerInteractEvente;
import events.asyncchatevent;
import events.blockplaceevent;
import events.damageevent;
import events.otherworldevent;
import events.pickupevent;
import events.playerbreak;
import events.quitevente;

import fly.fly_2;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import msg.msg_2;

import mute.mute_2;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

import ping.ping_2;

import spawn.setspawn;
import spawn.spawn_2;

import teamchat.teamchat_2;

import tp.tp_2;
import tp.tphere;

public class main_2 extends JavaPlugin implements Listener{
	
	/**
	 * Loaded when the plugin object is constructed, before onEnable runs, so the world setup below
	 * reads whatever spawn.yml held at that moment.
	 */
	File file = new File("plugins/Lobby", "spawn.yml");
	FileConfiguration cfg  = YamlConfiguration.loadConfiguration(file);
		
	public Inventory inv = null;
	public Inventory invtp = null;
	
	//Debug-Ausgaben im Log
	private boolean debug = true;

	
    /**
     * Event classes are built before the config defaults are written, and every command executor
     * is bound before this instance is registered as a listener. Each name passed to getCommand
     * must be declared in plugin.yml, because getCommand returns null for unknown names.
     */
    public void onEnable() {
    	
    	registerevents();
    	loadConfig();
    	registersetspawn();
    	registerspawn();
    	registerbroadcast();
    	registerchatclear();
    	registerfly();
    	registermsg();
    	registerbuild();
    	registerteamchat();
    	registermute();
    	registertphere();
    	registertp();
    	registerping();
    	
            
    	getServer().getPluginManager().registerEvents(this, this);
		System.out.println("[Lobby] Plugin wurde erfolgreich implementiert und aktiviert");
          
        // The world settings run only when spawn.yml names a world. Time is set to 10000 ticks and
        // the daylight cycle is stopped so it stays there, and command feedback is hidden.
        String world = cfg.getString(".Spawn.World");
        if (world != null) {
        Bukkit.getWorld(world).setTime(10000L);
        Bukkit.getWorld(world).setGameRuleValue("doDaylightCycle", "false");
        Bukkit.getWorld(world).setGameRuleValue("sendCommandFeedback", "false");
        }
    }
    
    public void onDisable() { 
    	System.out.println("[Lobby] Plugin wurde erfolgreich deaktiviert");
    }
    
    
    /**
     * Commands bound with setExecutor are handled by their own executors. Anything that still
     * reaches this method is reported as handled without doing anything.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
        return true;
    }
    
    
    /**
     * Each event class is constructed with this plugin instance, and the created objects are not
     * kept here.
     */
    public void registerevents() {
    
    	
            	new JoinEvent(this);
            	new ClickEvent(this);
            	new asyncchatevent(this);
            	new PlayerInteractEvente(this);
            	new PlayerChatEvente(this);
            	new FoodLevelEvent(this);
            	new otherworldevent(this);
            	new quitevente(this);
            	new damageevent(this);
            	new pickupevent(this);
            	new damageevent(this);
            	new playerbreak(this);
            	new blockplaceevent(this);
            	
            	
            }
    
    public void loadConfig() {
    	// Copying defaults before saving writes config.yml with any keys it lacks filled in from
    	// the bundled defaults.
    	getConfig().options().copyDefaults(true);
    	saveConfig();
    }
    
    public void registersetspawn() {
    	getCommand("setspawn").setExecutor(new setspawn(this));
        
    }
    public void registerspawn() {
    	getCommand("spawn").setExecutor(new spawn_2(this));
        
    }
    public void registerbroadcast() {
    	getCommand("broadcast").setExecutor(new broadcast_2(this));
        
    }
    
    public void registerchatclear() {
    	getCommand("chatclear").setExecutor(new chatclear_2(this));
        
    }
    public void registerfly() {
    	getCommand("fly").setExecutor(new fly_2(this));
        
    }
    public void registermsg() {
    	getCommand("msg").setExecutor(new msg_2(this));
        
    }
    public void registerbuild() {
    	getCommand("build").setExecutor(new build_2(this));
        
    }
    public void registerteamchat() {
    	getCommand("teamchat").setExecutor(new teamchat_2(this));
        
    }
    public void registermute() {
    	getCommand("mute").setExecutor(new mute_2(this));
        
    }
    public void registertphere() {
    	getCommand("tphere").setExecutor(new tphere(this));
        
    }
    public void registertp() {
    	getCommand("tp").setExecutor(new tp_2(this));
        
    };
    public void registerping() {
    	getCommand("ping").setExecutor(new ping_2(this));
        
    }
    
  

    //ein gespeichertes ping herausbekommen
    public static int getPing(Player p) {    
        // The server class sits in a package whose last segment is a version tag; for example,
        // package a.b.c.X gives X. That tag is needed to build the versioned CraftPlayer class
        // name.
        String bpName = Bukkit.getServer().getClass().getPackage().getName();
        String version = bpName.substring(bpName.lastIndexOf(".")+1, bpName.length());
        
        try {
            Class<?> CPClass = Class.forName("org.bukkit.craftbukkit." + version + ".entity.CraftPlayer");
            
            // getHandle returns the server-side player object, and the int field named ping
            // declared on that object's class holds the latency read here.
            Object CraftPlayer = CPClass.cast(p);
            Method getHandle = CraftPlayer.getClass().getMethod("getHandle");
            Object EntityPlayer = getHandle.invoke(CraftPlayer);
            Field ping = EntityPlayer.getClass().getDeclaredField("ping");
            return ping.getInt(EntityPlayer);
        }catch(Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
    
    
    //eine Nachricht mit dem Lobby-Prefix und &-Farbcodes
    public static String prefix(String message) {
        // Colour codes are translated after concatenation, so &-codes inside message are converted
        // as well.
        return ChatColor.translateAlternateColorCodes('&', "&4[&6Lobby&4]&7➢&b " + message);
    }
    
    
    /**
     * Passes false for bypassdebug, so the message is logged only while debug is true.
     */
    public void log(String string) {
		log(string, false);
	}
	
	public void log(String string, boolean bypassdebug) {
		// When bypassdebug is true, the message is logged regardless of the debug flag.
		if(bypassdebug) {
			getLogger().info(string);
		} else if(debug) {
			getLogger().info(string);
		}
	}

}
