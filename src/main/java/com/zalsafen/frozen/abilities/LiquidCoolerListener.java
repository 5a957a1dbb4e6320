/*
 * Freezes liquids as a frozen-mode player walks with LIQUID_COOLER bound to the held slot. Each
 * move into a new X/Z block checks the block under the destination and its four side neighbours,
 * turning water into packed ice and lava into obsidian.
 */
package com.zalsafen.frozen.abilities;

import com.zalsafen.frozen.Frozen;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class LiquidCoolerListener implements Listener{
	@EventHandler
	public void onLiquidCool(PlayerMoveEvent e){
		Location from = e.getFrom(); Location to = e.getTo();
		// Y is ignored, so moving only up or down changes nothing.
		if(from.getBlockX() != to.getBlockX() || from.getBlockZ() != to.getBlockZ()){
			if(Frozen.isFrozen(e.getPlayer()) && Abilities.getCurrHand(e.getPlayer()) == Abilities.LIQUID_COOLER){
				ArrayList<Block> blocks = new ArrayList<Block>();
				// A plus-shaped set of five blocks at y-1, without the diagonal corners the bridge
				// builder uses.
				Block tod  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-1, to.getZ()));
				Block to1  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()+1, to.getY()-1, to.getZ()));
				Block to2  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()-1, to.getY()-1, to.getZ()));
				Block to3  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-1, to.getZ()+1));
				Block to4  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-1, to.getZ()-1));
				
				blocks.add(tod); blocks.add(to1); blocks.add(to2); blocks.add(to3); blocks.add(to4);
				for(Block b : blocks){
					if(b.getType() == Material.WATER || b.getType() == Material.STATIONARY_WATER){
						b.setType(Material.PACKED_ICE);
					}
					// This runs after the water check; a block just turned to ice is no longer
					// lava, so each block changes at most once.
					if(b.getType() == Material.LAVA || b.getType() == Material.STATIONARY_LAVA){
						b.setType(Material.OBSIDIAN);
					}
				}
			}
		}
	}
}
