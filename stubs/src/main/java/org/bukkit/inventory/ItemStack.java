package org.bukkit.inventory;

import org.bukkit.Material;

// Stand-in for a stack of items: a type id and an amount.
public class ItemStack {
	/**
	 * Final here, while Bukkit's ItemStack can change them with setTypeId and setAmount.
	 */
	private final int typeId, amount;

	public ItemStack(int typeId)
	{
		this(typeId, 1);
	}

	public ItemStack(Material type, int amount)
	{
		this(type.getId(), amount);
	}

	public ItemStack(int typeId, int amount)
	{
		this.typeId = typeId;
		this.amount = amount;
	}

	public int getTypeId()
	{
		return typeId;
	}

	public int getAmount()
	{
		return amount;
	}

	public Material getType()
	{
		return Material.getMaterial(typeId);
	}
}
