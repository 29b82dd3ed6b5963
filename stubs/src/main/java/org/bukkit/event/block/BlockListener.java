/*
 * Only three block events have handlers here, out of Bukkit's many.
 */
package org.bukkit.event.block;

import org.bukkit.event.Listener;

// Stand-in for the server's block listener: a plugin overrides the events it wants.
public class BlockListener implements Listener {
	public void onBlockBurn(BlockBurnEvent event)
	{
	}

	public void onBlockIgnite(BlockIgniteEvent event)
	{
	}

	public void onBlockRedstoneChange(BlockRedstoneEvent event)
	{
	}
}
