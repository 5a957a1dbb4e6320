// Stand-in for Bukkit: a thrown snowball.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Entity{
	public Snowball(Location location){
		super(EntityType.SNOWBALL, location);
	}
}
