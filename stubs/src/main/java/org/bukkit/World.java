package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

// Stand-in for a game world: one Block a place, and effects printed instead of rendered.
public class World {
	private final Map<String, Block> blocks = new HashMap<String, Block>();

	public Block getBlockAt(int x, int y, int z)
	{
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}

	public void playEffect(Location location, Effect effect, int data)
	{
		System.out.println(effect + " at " + location);
	}

	/**
	 * Only prints and returns true; unlike a real Bukkit explosion, it breaks no block and empties
	 * no chest.
	 */
	public boolean createExplosion(Location location, float power)
	{
		System.out.println("Explosion of power " + power + " at " + location);
		return true;
	}
}
