// Stand-in for Bukkit: a command declared in plugin.yml, run by its executor.
package org.bukkit.command;

import java.util.List;

public class Command{
	String name; CommandExecutor executor;
	public Command(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public void setExecutor(CommandExecutor executor){
		this.executor = executor;
	}
	public boolean execute(CommandSender sender, String label, String[] args){
		return executor.onCommand(sender, this, label, args);
	}
	public List<String> tabComplete(CommandSender sender, String label, String[] args){
		if(executor instanceof TabCompleter){
			return ((TabCompleter) executor).onTabComplete(sender, this, label, args);
		}
		// Null without a TabCompleter, where Bukkit would complete online player names.
		return null;
	}
}
