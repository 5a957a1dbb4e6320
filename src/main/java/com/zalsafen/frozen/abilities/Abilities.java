/*
 * Lists the five abilities, each with the name used in binds and messages and a description. It
 * also resolves which ability is bound to the player's currently held hotbar slot by reading their
 * bind from the users store.
 */
package com.zalsafen.frozen.abilities;

import com.zalsafen.frozen.CfgManager;

import org.bukkit.entity.Player;

public enum Abilities{
	SNOW_TRAIL("SNOW_TRAIL", "Walk to create a path of snow behind you"),
	BRIDGE_BUILDER("BRIDGE_BUILDER", "Build ice bridges by jumping and moving"),
	SNOWBALL_SHOOTER("SNOWBALL_SHOOTER", "Shoot snowballs by clicking an item in that slot"),
	OLAF_BUILDER("OLAF_BUILDER", "Click the ground to create snowmen"),
	LIQUID_COOLER("LIQUID_COOLER", "Any liquid you walk on will instantly cooled");
	
	String aname; static CfgManager cf = CfgManager.get();
	String adesc;
	Abilities(String n, String d){
		aname = n; adesc = d;
	}
	public String toString(){
		return aname;
	}
	public String getDescription(){
		return adesc;
	}
	/**
	 * Matches the stored name ignoring case; returns null for unknown text, including "None" and a
	 * missing value.
	 */
	public static Abilities fromString(String ability){
		for(Abilities a : Abilities.values()){
			if(a.toString().equalsIgnoreCase(ability)){
				return a;
			}
		}
		return null;
	}
	public static Abilities getCurrHand(Player p){
		// The held slot index runs 0 to 8, so adding 1 maps it to bind keys 1 to 9.
		String ability = cf.getUsers().getString(p.getName() + "." + (p.getInventory().getHeldItemSlot()+1));
		return Abilities.fromString(ability);
	}
}
