// Stand-in for Bukkit: the base of a plug-in, given its server and data folder by the server that loads it; its commands are the server's.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin{
	Server server; File dataFolder;
	public void init(Server server, File dataFolder){
		this.server = server; this.dataFolder = dataFolder;
	}
	public void onEnable(){
	}
	public File getDataFolder(){
		return dataFolder;
	}
	public Server getServer(){
		return server;
	}
	public Command getCommand(String name){
		return server.getCommand(name);
	}
}
