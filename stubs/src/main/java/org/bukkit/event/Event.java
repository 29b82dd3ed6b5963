package org.bukkit.event;

// Stand-in for a server event: its type, and whether a listener cancelled it.
public abstract class Event {
	public enum Type {
		BLOCK_BURN, BLOCK_IGNITE, REDSTONE_CHANGE, PLAYER_INTERACT
	}

	public enum Priority {
		Normal
	}

	private final Type type;
	private boolean cancelled;

	protected Event(Type type)
	{
		this.type = type;
	}

	public Type getType()
	{
		return type;
	}

	/**
	 * Any event can be cancelled here; in Bukkit only Cancellable events can.
	 */
	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancelled)
	{
		this.cancelled = cancelled;
	}
}
