/*
 * Places snow in the block the player just left whenever a grounded frozen-mode player holding
 * SNOW_TRAIL crosses into a new X/Z block.
 */
package com.zalsafen.frozen.abilities;

import com.zalsafen.frozen.Frozen;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class SnowTrailListener implements Listener{
	@EventHandler
	public void onPlayerWalk(PlayerMoveEvent e){
		Location from = e.getFrom(); Location to = e.getTo();
		if(from.getBlockX() != to.getBlockX() || from.getBlockZ() != to.getBlockZ()){ //only when moving to another block
			if(Frozen.isFrozen(e.getPlayer()) && e.getPlayer().isOnGround()){
				if(Abilities.getCurrHand(e.getPlayer()) == Abilities.SNOW_TRAIL){
					// Only air is replaced, so the trail never overwrites existing blocks.
					if(from.getWorld().getBlockAt(from).getType() == Material.AIR){
						from.getWorld().getBlockAt(from).setType(Material.SNOW);
					}
				}
			}
		}
	}
}
