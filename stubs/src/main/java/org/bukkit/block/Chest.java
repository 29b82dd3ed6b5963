package org.bukkit.block;

import org.bukkit.World;
import org.bukkit.inventory.Inventory;

// Stand-in for the state of a chest: a copy of its inventory that update() writes back to its block.
public class Chest {
	private final Block block;
	private final Inventory inventory;

	Chest(Block block)
	{
		this.block = block;
		inventory = new Inventory(block.contents);
	}

	public World getWorld()
	{
		return block.world;
	}

	public Block getBlock()
	{
		return block;
	}

	public Inventory getInventory()
	{
		return inventory;
	}

	/**
	 * Always returns true, even after the block's type changed; Bukkit's update() without force
	 * then returns false.
	 */
	public boolean update()
	{
		block.contents = inventory.getContents();
		return true;
	}
}
