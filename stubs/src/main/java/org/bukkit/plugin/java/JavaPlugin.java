package org.bukkit.plugin.java;

import org.bukkit.Server;

// Stand-in for the server's plugin base class: the host hands it the server, then enables it.
public abstract class JavaPlugin {
	private Server server;

	/**
	 * Takes only the server; Bukkit's initialize also gets the loader, description, data folder,
	 * file and class loader.
	 */
	public void initialize(Server server)
	{
		this.server = server;
	}

	public Server getServer()
	{
		return server;
	}

	public abstract void onEnable();

	public abstract void onDisable();
}
