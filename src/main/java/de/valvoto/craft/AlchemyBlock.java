/*
 * Turns a lone chest standing on lava into an alchemy chest that redstone wire next to it can
 * trigger. A trigger checks that all stacks have equal amounts, rolls the fail and explode
 * chances, and swaps the contents for a recipe's results or a single pumpkin. Each outcome marks
 * the chest in the shared success or fails set of AlchemyPlayer. A marked chest ignores further
 * triggers until a player right-clicks it, which shows the message, clears the mark and keeps the
 * chest closed.
 */
package de.valvoto.craft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.BlockListener;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class AlchemyBlock extends BlockListener {
	/**
	 * Creating the manager on first use reads config.yml and recipes.txt; config is the same
	 * object the manager holds.
	 */
	AlchemyManager manager = AlchemyManager.getInstance();
	AlchemyConfig config = manager.getConfig();
	AlchemyPlayer player = new AlchemyPlayer();
	
	/**
	 * Any material whose name contains "lava" below the chest qualifies, and a chest beside it on
	 * any of the four horizontal sides disqualifies it, so double chests never count.
	 */
	public boolean isAlchemyChest(Block block)
	{	
		if(block.getTypeId() == Material.CHEST.getId())
		{
			if(block.getRelative(0,-1,0).getType().name().toLowerCase().contains("lava"))
			{
				if(block.getRelative(1, 0, 0).getTypeId() == Material.CHEST.getId())
				{
					return false;
				}
				if(block.getRelative(0, 0, 1).getTypeId() == Material.CHEST.getId())
				{
					return false;
				}
				if(block.getRelative(-1, 0, 0).getTypeId() == Material.CHEST.getId())
				{
					return false;
				}
				if(block.getRelative(0, 0, -1).getTypeId() == Material.CHEST.getId())
				{
					return false;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * A chest stays in fails or success until the next right-click on it, and doAlchemy skips
	 * chests in either set, so each outcome is seen once before the chest can work again.
	 */
	static class AlchemyPlayer extends PlayerListener
	{
		// a list of failures, we want to disable rightclicking alchemy chests to get the items
		Set<Block> fails = new HashSet<Block>();
		Set<Block> success = new HashSet<Block>();
		// some config variables
		boolean showMessage;
		String failureMessage, successMessage;
		
		public void onPlayerInteract(PlayerInteractEvent event)
		{
			// With messages off, a right-click forgets the chest without a word and lets it open.
			if(!showMessage && event.getAction() == Action.RIGHT_CLICK_BLOCK)
			{
				fails.remove(event.getClickedBlock());
				success.remove(event.getClickedBlock());
				return;
			}
			if(event.getAction() != Action.RIGHT_CLICK_BLOCK)
			{
				return;
			}
			if(event.getClickedBlock().getType() != Material.CHEST)
			{
				return;
			}
			
			Block chest = event.getClickedBlock();
			// A chest in neither set opens normally.
			if(fails.contains(chest))
			{
				event.getPlayer().sendMessage(ChatColor.DARK_RED+"[Alchemy] "+ChatColor.RED+failureMessage);
				fails.remove(chest);
				event.setCancelled(true);
			}
			else if(success.contains(chest))
			{
				event.getPlayer().sendMessage(ChatColor.DARK_GREEN+"[Alchemy] "+ChatColor.GREEN+successMessage);
				success.remove(chest);
				event.setCancelled(true);
			}
		}
	}
	
	public AlchemyPlayer getAlchemyPlayer()
	{
		return player;
	}
	
	/**
	 * Alchemy chests never burn; other blocks are left alone.
	 */
	public void onBlockBurn(BlockBurnEvent event)
	{
		if(isAlchemyChest(event.getBlock()))
		{
			event.setCancelled(true);
		}
	}
		
	public void onBlockIgnite(BlockIgniteEvent event)
	{
		if(isAlchemyChest(event.getBlock()))
		{
			event.setCancelled(true);
		}
	}
	
	/**
	 * Because equal currents pass, a change from 0 to 0 still triggers, and each of the four
	 * horizontal neighbours that is an alchemy chest is processed in turn.
	 */
	public void onBlockRedstoneChange(BlockRedstoneEvent event)
	{
		// only react to rising or unchanged current
		if(event.getNewCurrent() < event.getOldCurrent())
		{
			return;
		}
		
		Block block = event.getBlock();
		if(block.getTypeId() != Material.REDSTONE_WIRE.getId())
		{
			return;
		}
		Block adj = block.getRelative(1, 0, 0);
		if(isAlchemyChest(adj))
		{
			doAlchemy(adj);
		}
		adj = block.getRelative(-1, 0, 0);
		if(isAlchemyChest(adj))
		{
			doAlchemy(adj);
		}
		adj = block.getRelative(0, 0, 1);
		if(isAlchemyChest(adj))
		{
			doAlchemy(adj);
		}
		adj = block.getRelative(0, 0, -1);
		if(isAlchemyChest(adj))
		{
			doAlchemy(adj);
		}
	}
	
	public void doAlchemy(Block block)
	{
		// if the chest has already failed, don't try to do alchemy on it
		if(getAlchemyPlayer().fails.contains(block))
		{
			return;
		}
		if(getAlchemyPlayer().success.contains(block))
		{
			return;
		}
		
		// basic vars
		int amount = 0;
		// Both rolls lie in [0, 100), so a fail-percent of 20 fails when the roll is above 80,
		// about one time in five.
		double fail = Math.random() * 100, explode = Math.random() * 100;
		Chest chest = (Chest)block.getState();
		Inventory inventory = chest.getInventory();
		List<ItemStack> items = new ArrayList<ItemStack>();
		
		// create an arraylist of all the items in the chest
		for(ItemStack stack : inventory.getContents())
		{
			if(stack != null)
			{
				items.add(stack);
			}
		}
		// An empty chest does nothing and gets no mark, so it can be triggered again.
		if(items.size() == 0)
		{
			return;
		}
		
		// the first stack's size decides the output amount
		amount = items.get(0).getAmount();
		// put some smoke, mirrors, or squid ink onto it!
		chest.getWorld().playEffect(chest.getBlock().getLocation(), Effect.SMOKE, 10);
		
		// all stacks must be equal, otherwise fail
		for(ItemStack item : items)
		{
			// For stacks of 3, 3 and 2 the third differs from 3, so the chest turns into a
			// pumpkin.
			if(item.getAmount() != amount)
			{
				fail(chest);
				return;
			}
		}
		
		// now for the failure modes
		
		if(fail > 100 - config.getFail())
		{
			fail(chest);
			return;
		}
		
		if(explode > 100 - config.getExplode())
		{
			// An explosion leaves no mark, so the chest can be triggered again.
			explode(chest);
			return;
		}
		
		// now check if there should be a result for the input
		List<ItemStack> results = manager.getResults(items);
		if(results == null)
		{
			fail(chest);
			return;
		}
		// success!
		
		ItemStack[] stacks = inventory.getContents();
		// empty the tray
		for(int i = 0; i < stacks.length; i++)
		{
			stacks[i] = null;
		}
		for(int i = 0; i < results.size(); i++)
		{
			// Every result stack gets the shared input amount, so three stacks of 5 give result
			// stacks of 5 each.
			stacks[i] = new ItemStack(results.get(i).getTypeId(), amount);
		}
		
		chest.getInventory().setContents(stacks);
		chest.update();
		getAlchemyPlayer().success.add(chest.getBlock());
	}
	
	/**
	 * Every slot is cleared and one pumpkin is put in the first slot, so all inputs are lost.
	 */
	public void fail(Chest chest)
	{
		ItemStack[] stacks = chest.getInventory().getContents();
		for(int i = 0; i < stacks.length; i++)
		{
			stacks[i] = null;
		}
		stacks[0] = new ItemStack(Material.PUMPKIN, 1);
		chest.getInventory().setContents(stacks);
		chest.update();
		getAlchemyPlayer().fails.add(chest.getBlock());
	}
	
	/**
	 * The explosion has power 1.0 at the chest's location; the contents are not touched here.
	 */
	public void explode(Chest chest)
	{
		chest.getWorld().createExplosion(chest.getBlock().getLocation(), 1.0F);
	}
}
