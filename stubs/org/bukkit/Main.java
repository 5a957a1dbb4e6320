// Stand-in for a Bukkit server's start: loads the plug-in with its data folder at plugins/Frozen/, then runs the lines of standard input (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.entity.Player;

public class Main{
	public static void main(String[] args) throws Exception{
		Server server = new Server();
		server.loadPlugin(new File("plugins/Frozen"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] w = line.split(" ");
			try{
				switch(w[0]){
					case "join" -> server.join(w[1]);
					case "op" -> server.getPlayer(w[1]).setOp(true);
					case "set" -> server.getWorld().getBlockAt(location(server, w, 1)).setType(Material.valueOf(w[4]));
					case "wait" -> server.tick(Long.parseLong(w[1]) * 20);
					case "/frozen" -> server.dispatchCommand(server.getConsoleSender(), line.substring(1));
					default -> player(server, server.getPlayer(w[0]), line, w);
				}
			}catch(RuntimeException e){
				System.out.println("Cannot run '" + line + "': " + e);
			}
		}
	}
	static void player(Server server, Player p, String line, String[] w){
		switch(w[1]){
			case "/frozen" -> server.dispatchCommand(p, line.substring(line.indexOf('/') + 1));
			case "tab" -> System.out.println(server.tabComplete(p, line.substring(line.indexOf(" tab ") + 5)));
			case "slot" -> p.getInventory().setHeldItemSlot(Integer.parseInt(w[2]) - 1);
			case "sneak" -> p.setSneaking(!p.isSneaking());
			case "move" -> server.move(p, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			case "click" -> server.click(p, w.length > 2 ? server.getWorld().getBlockAt(location(server, w, 2)) : null);
			default -> System.out.println("Unknown line: " + line);
		}
	}
	static Location location(Server server, String[] w, int i){
		return new Location(server.getWorld(), Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
	}
}
