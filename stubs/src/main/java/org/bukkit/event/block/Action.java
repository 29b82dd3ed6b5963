package org.bukkit.event.block;

// Stand-in for the server's kinds of player clicks.
public enum Action {
	/**
	 * Only this action exists here; Bukkit also has left, air and physical actions.
	 */
	RIGHT_CLICK_BLOCK
}
