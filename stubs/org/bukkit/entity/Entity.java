// Stand-in for Bukkit: a creature or projectile in the stand-in world.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity{
	EntityType type; Location location;
	public Entity(EntityType type, Location location){
		this.type = type; this.location = location;
	}
	public EntityType getType(){
		return type;
	}
	public Location getLocation(){
		return location;
	}
}
