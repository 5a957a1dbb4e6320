/*
 * Keeps one shared users.yml configuration in the plug-in's data folder: setup creates the folder
 * and file if they are missing and loads it, getUsers hands it out for changes, and saveUsers
 * writes those changes back.
 */
package com.zalsafen.frozen;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class CfgManager{
	static CfgManager cf = new CfgManager();
	File usersFile;
	FileConfiguration users;
	public static CfgManager get(){
		return cf;
	}
	public void setup(Plugin p){
		if(!p.getDataFolder().exists()){
			p.getDataFolder().mkdirs();
		}
		usersFile = new File(p.getDataFolder(), "users.yml");
		if(!usersFile.exists()){
			try{
				usersFile.createNewFile();
			}catch(IOException e){
				e.printStackTrace();
			}
		}
		// Reloading here replaces any changes held in memory that were not saved.
		users = YamlConfiguration.loadConfiguration(usersFile);
	}
	public FileConfiguration getUsers(){
		return users;
	}
	public void saveUsers(){
		try{
			users.save(usersFile);
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
