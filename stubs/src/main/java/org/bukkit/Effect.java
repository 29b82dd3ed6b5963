package org.bukkit;

// Stand-in for the game's visual effects.
public enum Effect {
	/**
	 * Only SMOKE exists here; Bukkit's Effect has many more.
	 */
	SMOKE
}
