/*
 * Handles /frozen for players, choosing by argument count. It can toggle frozen mode, print help,
 * list the abilities the player has permission for, show or edit the nine slot binds in the users
 * store, and describe an ability. A bind is stored as the ability name under the player name plus
 * slot number, the same keys that Abilities.getCurrHand reads. Tab completion offers ability names
 * for bind and describe. Every branch returns true, so the server never prints the command's usage
 * text.
 */
package com.zalsafen.frozen;

import com.zalsafen.frozen.abilities.Abilities;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public class FrozenCommand implements CommandExecutor, TabCompleter{
	CfgManager cf = CfgManager.get();
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders are refused, because modes and binds are keyed to a
		// player.
		if(!(sender instanceof Player)){
			sender.sendMessage("§cYou must be a player to use this command!");
			return true;
		}

		Player p = (Player) sender;
		
		// With no arguments, the command adds the player to the shared frozen list or removes them
		// from it.
		if(args.length == 0){ // /frozen
			if(Frozen.frozenMode.contains(p)){
				Frozen.frozenMode.remove(p);
				p.sendMessage("§8[§bFrozen§8] §cYou have toggled Frozen Mode off");
				return true;
			}else if(!Frozen.frozenMode.contains(p)){
				Frozen.frozenMode.add(p);
				p.sendMessage("§8[§bFrozen§8] §aYou have toggled Frozen Mode on");
				return true;
			}
		}
		
		if(args.length == 1){ // /frozen <arg>
			if(args[0].equalsIgnoreCase("help")){
				p.sendMessage("§8=========§b§lFrozen§8=========");
				p.sendMessage("§b/frozen §7- Toggle frozen mode.");
				p.sendMessage("§b/frozen list §7- View list of all the abilities.");
				p.sendMessage("§b/frozen bind <slot> <ability> §7- Bind an ability to a slot.");
				p.sendMessage("§b/frozen unbind <slot> §7- Unbind a slot.");
				p.sendMessage("§b/frozen binds §7- List all of your binds.");
				p.sendMessage("§b/frozen describe <ability> §7- Describe an ability");
				return true;
			}else if(args[0].equalsIgnoreCase("list")){
				// Builds a space-separated list, e.g. "SNOW_TRAIL OLAF_BUILDER " for a player
				// holding those two permissions; it stays empty when the player holds none.
				String abilities = "";
				for(Abilities a : Abilities.values()){
					if(hasAbility(p,a)){
						abilities += a.toString() + " ";
					}
				}
				p.sendMessage("§bAvailable Abilities: §7" + abilities);
				return true;
			}else if(args[0].equalsIgnoreCase("binds")){
				p.sendMessage("§b§nYour Binds");
				// Prints each slot key directly under the player's name with its stored value,
				// e.g. "3 - OLAF_BUILDER" or "3 - None".
				for(String s : cf.getUsers().getConfigurationSection(p.getName()).getKeys(false)){
					p.sendMessage("§9"+ s +" §7- "+cf.getUsers().getString(p.getName() + "." + s));
				}
				return true;
			}
			p.sendMessage(elseMessage());
			return true;
		}
		
		if(args.length == 2){ // /frozen <arg> <arg2>
			if(args[0].equalsIgnoreCase("unbind")){
				// A slot that is not a number, such as "abc", ends the command with an error
				// message before anything is written.
				int slot = 1;
				try{
					slot = Integer.parseInt(args[1]);
				}catch(Exception e){
					p.sendMessage("§cThe slot must be a number");
					return true;
				}
				// Unbinding writes "None" rather than removing the key; fromString turns "None"
				// into null, so the slot then holds no ability.
				cf.getUsers().set(p.getName()+"."+slot, "None"); cf.saveUsers();
				p.sendMessage("§8[§bFrozen§8] §7You have unbinded your §l" + slot + "§7 slot");
				return true;
			}else if(args[0].equalsIgnoreCase("describe")){
				// fromString ignores case, so "snow_trail" resolves to SNOW_TRAIL here and when
				// binding.
				if(Abilities.fromString(args[1]) == null){ //checks if the item is an ability
					p.sendMessage("§c" + args[1] + " is not an ability.");
					return true;
				}else{
					Abilities a = Abilities.fromString(args[1]);
					 p.sendMessage("§b" + a.toString() + "§7: " + a.getDescription());
					 return true;
				}
			}
			p.sendMessage(elseMessage());
			return true;
		}
		
		if(args.length == 3){ // /frozen <arg> <arg2> <arg3>
			if(args[0].equalsIgnoreCase("bind")){
				int slot = 1;
				try{
					slot = Integer.parseInt(args[1]);
				}catch(Exception e){
					p.sendMessage("§cThe slot must be a number");
					return true;
				}
				// Only slots 1 to 9 are accepted, matching the keys created on first join and the
				// nine hotbar slots.
				if(slot <= 9 && slot >= 1){
					if(Abilities.fromString(args[2]) == null){ //checks if the item is an ability
						p.sendMessage("§c" + args[2] + " is not an ability");
						return true;
					}
					if(!hasAbility(p, Abilities.fromString(args[2]))){
						p.sendMessage("§cYou do not have permission to use the " + args[2] + " ability");
						return true;
					}
					// The ability is stored as typed, e.g. "snow_trail"; reading it back still
					// works because fromString ignores case.
					cf.getUsers().set(p.getName()+"."+slot, args[2]); cf.saveUsers();
					p.sendMessage("§8[§bFrozen§8] §7You have binded the §l" + args[2] + "§7 ability to the §l" + slot + "§7 slot");
					return true;
				}else{
					p.sendMessage("§cThe slot must be a number between 1 and 9");
					return true;
				}
			}
			p.sendMessage(elseMessage());
			return true;
		}
		p.sendMessage(elseMessage());
		return true;
	}
	/**
	 * The same reply is used for any unknown subcommand or unhandled argument count.
	 */
	public String elseMessage(){
		return "§cIncorrect Format\nUse '/frozen help' to see the help.";
	}
	public boolean hasAbility(Player p, Abilities a){
		// The permission node is the lowercased name without underscores, e.g. SNOW_TRAIL requires
		// frozen.snowtrail.
		String name = a.toString().toLowerCase().replaceAll("_", "");
		if(p.hasPermission("frozen."+name)){
			return true;
		}else{
			return false;
		}
	}
	/**
	 * Suggests ability names that match the typed prefix, ignoring case: only permitted ones after
	 * "bind" in the third argument, and all of them after "describe" in the second. Returning null
	 * elsewhere leaves completion to the server's default.
	 */
	public List<String> onTabComplete(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(cmd.getName().equalsIgnoreCase("frozen")){
			if(args.length == 3 && args[0].equalsIgnoreCase("bind")){
				List<String> list = new ArrayList<String>();
				for(Abilities a : Abilities.values()){
					if(hasAbility(p,a)){
						if(a.toString().toLowerCase().startsWith(args[2].toLowerCase())){
							list.add(a.toString());
						}
					}
				}
				return list;
			}
			if(args.length == 2 && args[0].equalsIgnoreCase("describe")){
				List<String> list = new ArrayList<String>();
				for(Abilities a : Abilities.values()){
					if(a.toString().toLowerCase().startsWith(args[1].toLowerCase())){
						list.add(a.toString());
					}
				}
				return list;
			}
		}
		return null;
	}
}
