package org.bukkit.event.block;

import org.bukkit.block.Block;

// Stand-in for the server's event of a block catching fire.
public class BlockIgniteEvent extends BlockEvent {
	/**
	 * Takes only the block; Bukkit's constructor also takes the ignite cause and player.
	 */
	public BlockIgniteEvent(Block block)
	{
		super(Type.BLOCK_IGNITE, block);
	}
}
