// Stand-in for Bukkit: the kinds of entity that the plug-in makes.
package org.bukkit.entity;

public enum EntityType{
	SNOWMAN, SNOWBALL
}
