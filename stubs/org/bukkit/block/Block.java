// Stand-in for Bukkit: one block of the stand-in world.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block{
	World world; int x, y, z; Material type;
	public Block(World world, int x, int y, int z, Material type){
		this.world = world; this.x = x; this.y = y; this.z = z; this.type = type;
	}
	public Material getType(){
		return type;
	}
	public void setType(Material type){
		this.type = type;
		// Prints each change, which Bukkit's setType does not.
		System.out.println("block " + x + " " + y + " " + z + " is now " + type);
	}
	public Location getLocation(){
		return new Location(world, x, y, z);
	}
}
