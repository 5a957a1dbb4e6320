/*
 * Plugin entry point. On enable it sets up the config manager with this plugin, attaches the
 * /frozen command, and registers the first-join listener and the five ability listeners. It also
 * holds the shared list of players in frozen mode, which every ability listener checks through
 * isFrozen. The constructor records the instance so that listeners can schedule tasks against it
 * through getInstance.
 */
package com.zalsafen.frozen;

import com.zalsafen.frozen.abilities.BridgeBuilderListener;
import com.zalsafen.frozen.abilities.LiquidCoolerListener;
import com.zalsafen.frozen.abilities.OlafBuilderListener;
import com.zalsafen.frozen.abilities.SnowTrailListener;
import com.zalsafen.frozen.abilities.SnowballShooterListener;

import java.util.ArrayList;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Frozen extends JavaPlugin{
	CfgManager cf = CfgManager.get();
	/**
	 * FrozenCommand toggles this list, and abilities act only for players in it; membership is by
	 * Player object.
	 */
	public static ArrayList<Player> frozenMode = new ArrayList<Player>();
	public void onEnable(){
		// Set up before the command and listeners are registered, since they all read the users
		// store through CfgManager.
		cf.setup(this);
		
		//Register command
		getCommand("frozen").setExecutor(new FrozenCommand());
		
		//Register Listeners
		getServer().getPluginManager().registerEvents(new FirstJoinListener(), this);
		getServer().getPluginManager().registerEvents(new SnowballShooterListener(), this);
		getServer().getPluginManager().registerEvents(new OlafBuilderListener(), this);
		getServer().getPluginManager().registerEvents(new SnowTrailListener(), this);
		getServer().getPluginManager().registerEvents(new LiquidCoolerListener(), this);
		getServer().getPluginManager().registerEvents(new BridgeBuilderListener(), this);
	}
	
	public static boolean isFrozen(Player p){
		if(frozenMode.contains(p)){
			return true;
		}else{
			return false;
		}
	}
	
	//Singleton
	static Frozen fr;
	/**
	 * Keeps this instance in fr for getInstance, which OlafBuilderListener uses as the owner of
	 * its cooldown timer.
	 */
	public Frozen(){
		fr = this;
	}
	public static Frozen getInstance(){
		return fr;
	}
}
