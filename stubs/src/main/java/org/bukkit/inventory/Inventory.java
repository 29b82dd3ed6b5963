/*
 * Only the contents can be read and set here; Bukkit's Inventory is an interface with many more
 * methods.
 */
package org.bukkit.inventory;

// Stand-in for an inventory: slots that may hold an item stack or null.
public class Inventory {
	private ItemStack[] contents;

	public Inventory(ItemStack[] contents)
	{
		setContents(contents);
	}

	public ItemStack[] getContents()
	{
		return contents.clone();
	}

	public void setContents(ItemStack[] contents)
	{
		this.contents = contents.clone();
	}
}
