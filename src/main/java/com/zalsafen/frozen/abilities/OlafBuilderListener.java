/*
 * Spawns a snow golem on top of a right-clicked block for a frozen-mode player holding
 * OLAF_BUILDER, then starts a 45-second cooldown for that player. cd holds the seconds left, and
 * cdtask holds the timer that lowers the count once a second on the plugin's scheduler. At zero
 * the timer removes both entries, cancels itself and tells the player.
 */
package com.zalsafen.frozen.abilities;

import com.zalsafen.frozen.Frozen;

import java.util.HashMap;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class OlafBuilderListener implements Listener{
	HashMap<Player,Integer> cd = new HashMap<Player,Integer>();
	HashMap<Player,BukkitRunnable> cdtask = new HashMap<Player,BukkitRunnable>();
	@EventHandler
	public void onSpawnOlaf(PlayerInteractEvent e){
		if(Frozen.isFrozen(e.getPlayer()) && e.getAction() == Action.RIGHT_CLICK_BLOCK && Abilities.getCurrHand(e.getPlayer()) == Abilities.OLAF_BUILDER){
			// While a cooldown entry exists, the player is only told how many seconds remain.
			if(cd.containsKey(e.getPlayer())){
				e.getPlayer().sendMessage("§8[§bFrozen§8] §cPlease wait §l" + cd.get(e.getPlayer()) + "§c seconds before doing that again");
				return;
			}
			e.getPlayer().getWorld().spawnCreature(e.getClickedBlock().getLocation().add(0, 1, 0), EntityType.SNOWMAN);
			e.getPlayer().sendMessage("§8[§bFrozen§8] §9You have created an Olaf");
			
			cd.put(e.getPlayer(), 45);
			cdtask.put(e.getPlayer(), new BukkitRunnable(){
				public void run(){
					cd.put(e.getPlayer(), cd.get(e.getPlayer())-1);
					if(cd.get(e.getPlayer()) == 0){
						cd.remove(e.getPlayer());
						cdtask.remove(e.getPlayer());
						cancel();
						e.getPlayer().sendMessage("§8[§bFrozen§8] §aYou can now create another Olaf");
					}
				}
			});
			// Delay and period are both 20 ticks, which is one second at the normal tick rate, so
			// 45 runs bring the count from 45 to 0.
			cdtask.get(e.getPlayer()).runTaskTimer(Frozen.getInstance(), 20L, 20L);
		}
	}
}
