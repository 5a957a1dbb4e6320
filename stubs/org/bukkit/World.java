// Stand-in for Bukkit: one flat world, STONE below y 64 and AIR from there up until a block is set.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class World{
	Map<List<Integer>,Block> blocks = new HashMap<>();
	List<Entity> entities = new ArrayList<>();
	public Block getBlockAt(Location l){
		int x = l.getBlockX(), y = l.getBlockY(), z = l.getBlockZ();
		return blocks.computeIfAbsent(Arrays.asList(x, y, z), k -> new Block(this, x, y, z, y < 64 ? Material.STONE : Material.AIR));
	}
	public Entity spawnCreature(Location l, EntityType type){
		Entity e = new Entity(type, l);
		addEntity(e);
		return e;
	}
	public void addEntity(Entity e){
		entities.add(e);
		System.out.println("spawned " + e.getType() + " at " + e.getLocation());
	}
	public List<Entity> getEntities(){
		return entities;
	}
}
