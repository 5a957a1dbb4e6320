// Stand-in for Bukkit: whoever runs a command; the console is one, and each Player. Messages are kept and shown.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender{
	String name; List<String> messages = new ArrayList<>();
	public CommandSender(String name){
		this.name = name;
	}
	public String getName(){
		return name;
	}
	public void sendMessage(String message){
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
	public List<String> getMessages(){
		return messages;
	}
}
