package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for the server's plugin manager: keeps listeners by event type and hands events to them.
public class PluginManager {
	private final Map<Event.Type, List<Listener>> listeners = new EnumMap<Event.Type, List<Listener>>(Event.Type.class);

	/**
	 * Priority and plugin are ignored, so listeners run in the order they were registered; Bukkit
	 * orders them by priority.
	 */
	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority, JavaPlugin plugin)
	{
		listeners.computeIfAbsent(type, key -> new ArrayList<Listener>()).add(listener);
	}

	public void callEvent(Event event)
	{
		for(Listener listener : listeners.getOrDefault(event.getType(), new ArrayList<Listener>()))
		{
			switch(event.getType())
			{
			case BLOCK_BURN:
				((BlockListener) listener).onBlockBurn((BlockBurnEvent) event);
				break;
			case BLOCK_IGNITE:
				((BlockListener) listener).onBlockIgnite((BlockIgniteEvent) event);
				break;
			case REDSTONE_CHANGE:
				((BlockListener) listener).onBlockRedstoneChange((BlockRedstoneEvent) event);
				break;
			case PLAYER_INTERACT:
				((PlayerListener) listener).onPlayerInteract((PlayerInteractEvent) event);
				break;
			}
		}
	}
}
