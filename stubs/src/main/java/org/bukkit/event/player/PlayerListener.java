package org.bukkit.event.player;

import org.bukkit.event.Listener;

// Stand-in for the server's player listener: a plugin overrides the events it wants.
public class PlayerListener implements Listener {
	/**
	 * Only this handler exists here; Bukkit's PlayerListener has many more.
	 */
	public void onPlayerInteract(PlayerInteractEvent event)
	{
	}
}
