package com.randomappdev.pluginstats;

import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for the stats service, which can't be reached from here: it sends nothing.
public class Ping {
	public static void init(JavaPlugin plugin)
	{
		System.out.println("[Stats] not sent: the stats service is a stand-in here");
	}
}
