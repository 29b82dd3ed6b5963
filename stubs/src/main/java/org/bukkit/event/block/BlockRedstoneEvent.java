package org.bukkit.event.block;

import org.bukkit.block.Block;

// Stand-in for the server's event of a block's redstone current changing.
public class BlockRedstoneEvent extends BlockEvent {
	/**
	 * Final, with no setter here; Bukkit's event lets listeners call setNewCurrent.
	 */
	private final int oldCurrent, newCurrent;

	public BlockRedstoneEvent(Block block, int oldCurrent, int newCurrent)
	{
		super(Type.REDSTONE_CHANGE, block);
		this.oldCurrent = oldCurrent;
		this.newCurrent = newCurrent;
	}

	public int getOldCurrent()
	{
		return oldCurrent;
	}

	public int getNewCurrent()
	{
		return newCurrent;
	}
}
