// Stand-in for Bukkit: a player in the stand-in world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender{
	Location location; boolean op, sneaking;
	PlayerInventory inventory = new PlayerInventory();
	public Player(String name, Location location){
		super(name);
		this.location = location;
	}
	public boolean hasPermission(String permission){
		return op; // plugin.yml declares no permission, so each defaults to op
	}
	public void setOp(boolean op){
		this.op = op;
	}
	public Location getLocation(){
		return location;
	}
	public void teleport(Location location){
		this.location = location;
	}
	public World getWorld(){
		return location.getWorld();
	}
	public boolean isSneaking(){
		return sneaking;
	}
	public void setSneaking(boolean sneaking){
		this.sneaking = sneaking;
	}
	public PlayerInventory getInventory(){
		return inventory;
	}
	public boolean isOnGround(){
		// Checks the block below; Bukkit relies on the client's report.
		return getWorld().getBlockAt(location.clone().add(0, -1, 0)).getType() != Material.AIR;
	}
	public <T extends Entity> T launchProjectile(Class<T> type){
		try{
			// No velocity, 1.5 above the feet; Bukkit's launches moving, from the eye.
			T projectile = type.getConstructor(Location.class).newInstance(location.clone().add(0, 1.5, 0));
			getWorld().addEntity(projectile);
			return projectile;
		}catch(ReflectiveOperationException e){
			throw new IllegalArgumentException(e);
		}
	}
}
