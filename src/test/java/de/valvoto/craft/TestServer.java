/*
 * Drives the plugin the way a server would. start clears plugins/Alchemy, writes the given config
 * and recipe text, and enables the plugin named in plugin.yml on a fresh Server. Tests then build
 * chests in the one World, fill them, power them through the wire east of each and right-click
 * them. Every event goes through the server's plugin manager, and the result tells whether a
 * listener cancelled it.
 */
package de.valvoto.craft;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

import example.ExampleServer;

/**
 * The plugin enabled on the stand-in server as the example server does it, with a world for its
 * chests and a player who keeps what he is told.
 */
class TestServer {
	/**
	 * Resolved against the working directory.
	 */
	static final File FOLDER = new File("plugins/Alchemy");
	final Server server = new Server();
	final World world = new World();
	final List<String> told = new ArrayList<String>();
	private int next = 0;

	/**
	 * Writes config.yml and recipes.txt (null leaves a file out), then enables the plugin.
	 */
	static TestServer start(String config, String recipes) throws Exception
	{
		FOLDER.mkdirs();
		// Removes files left by an earlier start, so a null argument really leaves that file
		// absent.
		for(File file : FOLDER.listFiles())
		{
			file.delete();
		}
		if(config != null)
		{
			Files.write(new File(FOLDER, "config.yml").toPath(), config.getBytes("UTF-8"));
		}
		if(recipes != null)
		{
			Files.write(new File(FOLDER, "recipes.txt").toPath(), recipes.getBytes("UTF-8"));
		}
		TestServer test = new TestServer();
		ExampleServer.enable(test.server);
		return test;
	}

	/**
	 * A new chest on the given block, with a wire east of it, holding "id x amount" stacks.
	 */
	Block chest(Material under, int... stacks)
	{
		// Each chest lies 4 blocks east of the last (4, 8, 12, ...), leaving room for its wire at
		// x+1 and a neighbour at z-1 without touching the next chest.
		Block chest = ExampleServer.chest(world, next += 4, under);
		fill(chest, stacks);
		return chest;
	}

	Block chest(int... stacks)
	{
		return chest(Material.STATIONARY_LAVA, stacks);
	}

	/**
	 * Fills the chest from pairs of id and amount.
	 */
	static void fill(Block chest, int... stacks)
	{
		// An odd last value has no partner and is dropped: 4,2,12 gives one stack, 4 x 2.
		// ExampleServer.fill copies into 27 slots, so more than 27 pairs throw.
		ItemStack[] contents = new ItemStack[stacks.length / 2];
		for(int i = 0; i < contents.length; i++)
		{
			contents[i] = new ItemStack(stacks[2 * i], stacks[2 * i + 1]);
		}
		ExampleServer.fill(chest, contents);
	}

	boolean call(Event event)
	{
		return ExampleServer.call(server, event);
	}

	void power(Block chest, int oldCurrent, int newCurrent)
	{
		// The event is raised on the wire at x+1, not on the chest itself.
		call(new BlockRedstoneEvent(chest.getRelative(1, 0, 0), oldCurrent, newCurrent));
	}

	/**
	 * Returns whether opening the chest was cancelled.
	 */
	boolean rightClick(Block chest)
	{
		Player player = new Player()
		{
			@Override
			public void sendMessage(String message)
			{
				// Drops each section sign and the code after it, as ChatColor prints them, so
				// tests compare plain text.
				told.add(message.replaceAll("\u00A7.", ""));
			}
		};
		return call(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, chest));
	}
}
