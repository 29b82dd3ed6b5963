/*
 * Plays the server's part for a demo: main enables the plugin class named under "main" in
 * plugin.yml, builds a chest on stationary lava and fills it from arguments such as 1x64 (id 1,
 * amount 64). It then fires ignite, burn, redstone and right-click events at the chest and prints
 * its contents and each cancellation.
 */
package example;

import java.io.InputStream;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Example that plays the server's part: it loads the plugin named by plugin.yml and sends it a chest's events.
public class ExampleServer {
	public static JavaPlugin enable(Server server) throws Exception
	{
		try(InputStream in = ExampleServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			Map<String, Object> description = new Yaml().load(in);
			JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
			plugin.initialize(server);
			plugin.onEnable();
			return plugin;
		}
	}

	// Sends the event to the plugin and tells whether a listener cancelled it.
	public static boolean call(Server server, Event event)
	{
		server.getPluginManager().callEvent(event);
		return event.isCancelled();
	}

	// A chest at x,1,0 on the given block, with a redstone wire east of it.
	public static Block chest(World world, int x, Material under)
	{
		world.getBlockAt(x, 0, 0).setType(under);
		world.getBlockAt(x + 1, 1, 0).setType(Material.REDSTONE_WIRE);
		Block chest = world.getBlockAt(x, 1, 0);
		chest.setType(Material.CHEST);
		return chest;
	}

	public static void fill(Block chest, ItemStack... contents)
	{
		ItemStack[] stacks = new ItemStack[27];
		System.arraycopy(contents, 0, stacks, 0, contents.length);
		Chest state = chest.getState();
		state.getInventory().setContents(stacks);
		state.update();
	}

	// The chest's stacks as "id x amount".
	public static String contents(Block chest)
	{
		StringBuilder out = new StringBuilder();
		for(ItemStack stack : chest.getState().getInventory().getContents())
		{
			if(stack != null)
			{
				out.append(out.length() == 0 ? "" : " ").append(stack.getTypeId()).append(" x ").append(stack.getAmount());
			}
		}
		return out.toString();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		JavaPlugin plugin = enable(server);
		Block chest = chest(new World(), 0, Material.STATIONARY_LAVA);
		ItemStack[] contents = new ItemStack[args.length];
		for(int i = 0; i < args.length; i++)
		{
			String[] stack = args[i].split("x");
			contents[i] = new ItemStack(Integer.parseInt(stack[0]), Integer.parseInt(stack[1]));
		}
		fill(chest, contents);
		System.out.println("Chest holds: " + contents(chest));
		System.out.println("Ignite cancelled: " + call(server, new BlockIgniteEvent(chest)));
		System.out.println("Burn cancelled: " + call(server, new BlockBurnEvent(chest)));
		call(server, new BlockRedstoneEvent(chest.getRelative(1, 0, 0), 0, 15));
		System.out.println("Chest holds: " + contents(chest));
		System.out.println("Opening cancelled: " + call(server, new PlayerInteractEvent(new Player(), Action.RIGHT_CLICK_BLOCK, chest)));
		plugin.onDisable();
	}
}
