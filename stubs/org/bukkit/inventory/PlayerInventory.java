// Stand-in for Bukkit: a player's inventory, of which only the held hotbar slot (0-8) is kept.
package org.bukkit.inventory;

public class PlayerInventory{
	int heldItemSlot;
	public int getHeldItemSlot(){
		return heldItemSlot;
	}
	public void setHeldItemSlot(int slot){
		heldItemSlot = slot;
	}
}
