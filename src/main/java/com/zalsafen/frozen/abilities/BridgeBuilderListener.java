/*
 * When a frozen-mode player whose held slot is bound to BRIDGE_BUILDER moves into a new block,
 * fills air in the 3x3 square under their destination with packed ice, so a platform forms as they
 * move. Sneaking places the square one level lower, at y-2 instead of y-1. Only air blocks change,
 * so existing terrain stays as it is.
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

public class BridgeBuilderListener implements Listener{
	@EventHandler
	public void onBridgeBuild(PlayerMoveEvent e){
		Location from = e.getFrom(); Location to = e.getTo();
		// Y is included here, unlike in the other move listeners, so jumping or dropping into a
		// new block level also builds.
		if(from.getBlockX() != to.getBlockX() || from.getBlockZ() != to.getBlockZ() || from.getBlockY() != to.getBlockY()){
			if(Frozen.isFrozen(e.getPlayer()) && Abilities.getCurrHand(e.getPlayer()) == Abilities.BRIDGE_BUILDER){
				// Sneaking builds at y-2 and then returns, so the normal y-1 layer is not filled
				// as well.
				if(e.getPlayer().isSneaking()){
					ArrayList<Block> blocks = new ArrayList<Block>();
					// The offsets cover the centre block plus its eight neighbours; e.g. at
					// x=10.5, z=4.5 the points span x 9.5 to 11.5 and z 3.5 to 5.5, which fall in
					// blocks 9 to 11 and 3 to 5.
					Block tod  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-2, to.getZ()));
					Block to1  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()+1, to.getY()-2, to.getZ()));
					Block to2  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()-1, to.getY()-2, to.getZ()));
					Block to3  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-2, to.getZ()+1));
					Block to4  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-2, to.getZ()-1));
					Block to5  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()+1, to.getY()-2, to.getZ()-1));
					Block to6  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()+1, to.getY()-2, to.getZ()+1));
					Block to7  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()-1, to.getY()-2, to.getZ()-1));
					Block to8  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()-1, to.getY()-2, to.getZ()+1));
					blocks.add(tod); blocks.add(to1); blocks.add(to2); blocks.add(to3);
					blocks.add(to4); blocks.add(to5); blocks.add(to6); blocks.add(to7); blocks.add(to8);
					for(Block b : blocks){
						// Non-air blocks, such as water or existing ice, are left unchanged.
						if(b.getType() == Material.AIR){
							b.setType(Material.PACKED_ICE);
						}
					}
					return;
				}
				// Without sneaking, the layer directly under the player's feet is filled.
				ArrayList<Block> blocks = new ArrayList<Block>();
				Block tod  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-1, to.getZ()));
				Block to1  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()+1, to.getY()-1, to.getZ()));
				Block to2  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()-1, to.getY()-1, to.getZ()));
				Block to3  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-1, to.getZ()+1));
				Block to4  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX(), to.getY()-1, to.getZ()-1));
				Block to5  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()+1, to.getY()-1, to.getZ()-1));
				Block to6  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()+1, to.getY()-1, to.getZ()+1));
				Block to7  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()-1, to.getY()-1, to.getZ()-1));
				Block to8  = to.getWorld().getBlockAt(new Location(to.getWorld(), to.getX()-1, to.getY()-1, to.getZ()+1));
				blocks.add(tod); blocks.add(to1); blocks.add(to2); blocks.add(to3);
				blocks.add(to4); blocks.add(to5); blocks.add(to6); blocks.add(to7); blocks.add(to8);
				for(Block b : blocks){
					if(b.getType() == Material.AIR){
						b.setType(Material.PACKED_ICE);
					}
				}
			}
		}
	}
}
