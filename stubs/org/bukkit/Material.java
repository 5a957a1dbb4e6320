// Stand-in for Bukkit: the block types that the plug-in and the stand-in world use.
package org.bukkit;

public enum Material{
	AIR, STONE, SNOW, PACKED_ICE, OBSIDIAN, WATER, STATIONARY_WATER, LAVA, STATIONARY_LAVA
}
