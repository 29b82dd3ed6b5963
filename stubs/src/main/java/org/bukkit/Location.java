package org.bukkit;

// Stand-in for a place in a world.
public class Location {
	private final int x, y, z;

	/**
	 * Takes whole-number coordinates and no world, unlike Bukkit's Location, which holds a World
	 * and double coordinates.
	 */
	public Location(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString()
	{
		return x + "," + y + "," + z;
	}
}
