// Stand-in for Bukkit: a task run on the server's tick clock, 20 ticks a second.
package org.bukkit.scheduler;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable{
	Server server; long left, period;
	public void runTaskTimer(Plugin plugin, long delay, long period){
		server = plugin.getServer(); left = delay; this.period = period;
		server.getTasks().add(this);
	}
	public void cancel(){
		server.getTasks().remove(this);
	}
	public void tick(){
		if(--left <= 0){
			left = period;
			run();
		}
	}
}
