package org.bukkit.event.block;

import org.bukkit.block.Block;

// Stand-in for the server's event of a block burning away.
public class BlockBurnEvent extends BlockEvent {
	public BlockBurnEvent(Block block)
	{
		super(Type.BLOCK_BURN, block);
	}
}
