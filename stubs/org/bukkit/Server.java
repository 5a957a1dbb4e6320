// Stand-in for a Bukkit server: loads the plug-in through plugin.yml, and keeps its world, players, commands, listeners and tick clock.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Server{
	World world = new World();
	PluginManager pluginManager = new PluginManager();
	CommandSender console = new CommandSender("CONSOLE");
	Map<String,Command> commands = new HashMap<>();
	Map<String,Player> players = new HashMap<>();
	List<BukkitRunnable> tasks = new ArrayList<>();

	public JavaPlugin loadPlugin(File dataFolder) throws ReflectiveOperationException{
		Map<String,Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for(Object name : ((Map<?,?>) description.get("commands")).keySet()){
			commands.put((String) name, new Command((String) name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, dataFolder);
		plugin.onEnable();
		return plugin;
	}
	public World getWorld(){
		return world;
	}
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	public CommandSender getConsoleSender(){
		return console;
	}
	public Command getCommand(String name){
		return commands.get(name);
	}
	public List<BukkitRunnable> getTasks(){
		return tasks;
	}
	public Player getPlayer(String name){
		return players.get(name);
	}
	public Player join(String name){
		Player p = new Player(name, new Location(world, 0.5, 64, 0.5));
		players.put(name, p);
		pluginManager.callEvent(new PlayerJoinEvent(p));
		return p;
	}
	public void dispatchCommand(CommandSender sender, String line){
		String[] words = line.split(" ");
		// An unknown command throws NullPointerException here, where Bukkit returns false; no
		// result is given back either.
		commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public List<String> tabComplete(CommandSender sender, String line){
		String[] words = line.split(" ", -1);
		return commands.get(words[0]).tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public void move(Player p, double dx, double dy, double dz){
		Location from = p.getLocation();
		Location to = from.clone().add(dx, dy, dz);
		pluginManager.callEvent(new PlayerMoveEvent(p, from, to));
		// The player moves whatever the handlers did; unlike Bukkit's, this event cannot be
		// cancelled or have its target changed.
		p.teleport(to);
	}
	public void click(Player p, Block clicked){
		pluginManager.callEvent(new PlayerInteractEvent(p, clicked == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, clicked));
	}
	public void tick(long ticks){
		for(long i = 0; i < ticks; i++){
			for(BukkitRunnable task : new ArrayList<>(tasks)){
				task.tick();
			}
		}
	}
}
