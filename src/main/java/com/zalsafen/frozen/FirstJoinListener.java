/*
 * Gives a player nine slot entries, each set to "None", in the users store the first time their
 * name has no value there, then saves the store, so every slot has a key to look up later.
 */
package com.zalsafen.frozen;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class FirstJoinListener implements Listener{
	CfgManager cf = CfgManager.get();
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		// Keys are the player name followed by slot numbers 1 to 9, matching the held hotbar index
		// + 1 read in Abilities.getCurrHand.
		if(cf.getUsers().getString(e.getPlayer().getName()) == null){
			cf.getUsers().set(e.getPlayer().getName() + ".1", "None");
			cf.getUsers().set(e.getPlayer().getName() + ".2", "None");
			cf.getUsers().set(e.getPlayer().getName() + ".3", "None");
			cf.getUsers().set(e.getPlayer().getName() + ".4", "None");
			cf.getUsers().set(e.getPlayer().getName() + ".5", "None");
			cf.getUsers().set(e.getPlayer().getName() + ".6", "None");
			cf.getUsers().set(e.getPlayer().getName() + ".7", "None");
			cf.getUsers().set(e.getPlayer().getName() + ".8", "None");
			cf.getUsers().set(e.getPlayer().getName() + ".9", "None");
			cf.saveUsers();
		}
	}
}
