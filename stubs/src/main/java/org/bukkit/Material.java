package org.bukkit;

// Stand-in for the game's materials: a few, with the game's ids.
public enum Material {
	/**
	 * Only these thirteen exist, so getMaterial gives null for ids that Bukkit knows.
	 */
	AIR(0), STONE(1), COBBLESTONE(4), LAVA(10), STATIONARY_LAVA(11), SAND(12), CHEST(54), REDSTONE_WIRE(55),
	PUMPKIN(86), COAL(263), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266);

	private final int id;

	Material(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	// null for an id this stand-in does not know
	public static Material getMaterial(int id)
	{
		for(Material material : values())
		{
			if(material.id == id)
			{
				return material;
			}
		}
		return null;
	}
}
