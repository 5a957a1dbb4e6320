/*
 * Launches a snowball from a frozen-mode player on each right-click, whether in the air or on a
 * block, while the held slot is bound to SNOWBALL_SHOOTER.
 */
package com.zalsafen.frozen.abilities;

import com.zalsafen.frozen.Frozen;

import org.bukkit.entity.Snowball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class SnowballShooterListener implements Listener{
	@EventHandler
	public void onPlayerSnowballShoot(PlayerInteractEvent e){
		if(Frozen.isFrozen(e.getPlayer()) && (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)){
			if(Abilities.getCurrHand(e.getPlayer()) == Abilities.SNOWBALL_SHOOTER){
				e.getPlayer().launchProjectile(Snowball.class);
			}
		}
	}
}
