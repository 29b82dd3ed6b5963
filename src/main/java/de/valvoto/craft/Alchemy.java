/*
 * Plugin entry point: constructing it builds one AlchemyBlock, which loads the config and recipes
 * through AlchemyManager. On enable it copies the message settings into the block's player
 * listener. It then registers the block for burn, ignite and redstone events and the player
 * listener for interactions, all at normal priority.
 */
package de.valvoto.craft;

import com.randomappdev.pluginstats.Ping;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Alchemy extends JavaPlugin {	
	AlchemyBlock block = new AlchemyBlock();
	
	public static void log(String input)
	{
		System.out.println("[Alchemy] " + input);
	}
	
	public void onDisable() {
		Alchemy.log("Disabled");
	}

	public void onEnable() 
	{	
		// These fields are read by onPlayerInteract on every click, so they are filled before that
		// listener is registered.
		block.getAlchemyPlayer().showMessage = block.config.showMessage();
		block.getAlchemyPlayer().successMessage = block.config.successMessage();
		block.getAlchemyPlayer().failureMessage = block.config.failureMessage();
		registerEvent(Event.Type.BLOCK_BURN, block);
		registerEvent(Event.Type.BLOCK_IGNITE, block);
		registerEvent(Event.Type.REDSTONE_CHANGE, block);
		registerEvent(Event.Type.PLAYER_INTERACT, block.getAlchemyPlayer());
		Alchemy.log("Enabled");
		// An exception from Ping.init is only printed, so the plugin stays enabled.
		try {
			Ping.init(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void registerEvent(Event.Type type, Listener listener) 
	{
		registerEvent(type, listener, Event.Priority.Normal);
	}

	public void registerEvent(Event.Type type, Listener listener, Event.Priority priority) 
	{
		getServer().getPluginManager().registerEvent(type, listener,priority, this);
	}
}
