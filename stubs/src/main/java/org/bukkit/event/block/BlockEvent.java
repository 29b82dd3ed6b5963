package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

// Stand-in for a server event that happens to a block.
public abstract class BlockEvent extends Event {
	private final Block block;

	protected BlockEvent(Type type, Block block)
	{
		super(type);
		this.block = block;
	}

	public Block getBlock()
	{
		return block;
	}
}
