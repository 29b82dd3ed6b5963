package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

// Stand-in for a block of a world: its type, and a chest's contents, kept at its place (AIR until set).
public class Block {
	final World world;
	private final int x, y, z;
	private int typeId;
	ItemStack[] contents = new ItemStack[27];

	public Block(World world, int x, int y, int z)
	{
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public int getTypeId()
	{
		return typeId;
	}

	public void setType(Material type)
	{
		typeId = type.getId();
	}

	public Material getType()
	{
		return Material.getMaterial(typeId);
	}

	public Block getRelative(int dx, int dy, int dz)
	{
		return world.getBlockAt(x + dx, y + dy, z + dz);
	}

	/**
	 * Returns a Chest for any block, whereas Bukkit gives a Chest only for chest blocks.
	 */
	public Chest getState()
	{
		return new Chest(this);
	}

	public Location getLocation()
	{
		return new Location(x, y, z);
	}
}
