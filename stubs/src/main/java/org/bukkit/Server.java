/*
 * A concrete class with only a plugin manager, while Bukkit's Server is an interface.
 */
package org.bukkit;

import org.bukkit.plugin.PluginManager;

// Stand-in for the game server: it holds the plugin manager.
public class Server {
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}
}
