package org.bukkit.block;

import org.bukkit.World;
import org.bukkit.inventory.Inventory;

// Stand-in for the state of a chest: a copy of its inventory that update() writes back to its block.
public class Chest {
	private final World world;
	private final Block block;
	private final Inventory inventory;

	Chest(World world, Block block)
	{
		this.world = world;
		this.block = block;
		inventory = new Inventory(block.contents);
	}

	public World getWorld()
	{
		return world;
	}

	public Block getBlock()
	{
		return block;
	}

	public Inventory getInventory()
	{
		return inventory;
	}

	public boolean update()
	{
		block.contents = inventory.getContents();
		return true;
	}
}
