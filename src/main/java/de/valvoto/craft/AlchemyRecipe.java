/*
 * Holds one recipe: an ordered list of ingredient items and a list of result items, parsed from a
 * line such as "263,263=264". Equality and hashing use only the type ids in order, so
 * AlchemyManager's set keeps each distinct recipe once. The getters hand out copies, so callers
 * can change them without touching the recipe.
 */
package de.valvoto.craft;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

// whenever you see Type, id is meant
public class AlchemyRecipe {
	private final List<ItemStack> ingredients, results;
	private final String toString;

	public AlchemyRecipe(final List<ItemStack> ingredients,
			final List<ItemStack> results) 
	{
		this.ingredients = ingredients;
		this.results = results;
		// Ingredients 263,263 with result 264 give the key "263:263:=264:", so ingredient order
		// matters: "263,4" and "4,263" are different recipes.
		StringBuilder ing = new StringBuilder(), res = new StringBuilder();
		for(ItemStack ingredient : ingredients)
		{
			ing.append(ingredient.getTypeId()+":");
		}
		for(ItemStack result : results)
		{
			res.append(result.getTypeId()+":");
		}
		toString = ing.toString()+"="+res.toString();
	}

	/**
	 * getResults in AlchemyManager removes entries from this list while matching, which is why a
	 * fresh copy is returned.
	 */
	public List<ItemStack> getIngredients()
	{
		List<ItemStack> out = new ArrayList<ItemStack>();
		out.addAll(ingredients);
		return out;
	}

	public List<ItemStack> getResults()
	{
		List<ItemStack> out = new ArrayList<ItemStack>();
		out.addAll(results);
		return out;
	}

	@Override
	public String toString()
	{
		return toString;
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof AlchemyRecipe && toString().equals(other.toString());
	}
	
	/**
	 * Text after a second "=" is ignored. A line without "=" or with a token that is not a plain
	 * integer, including one padded with spaces, throws.
	 */
	public static AlchemyRecipe getRecipe(String input) throws Exception
	{
		String[] parts = input.split("=");
		String ingredients = parts[0];
		String results = parts[1];
		String[] ing = ingredients.split(","), res = results.split(",");
		List<ItemStack> ingredientStacks = new ArrayList<ItemStack>(), resultStacks = new ArrayList<ItemStack>();
		for(String token : ing)
		{
			ingredientStacks.add(new ItemStack(Integer.parseInt(token)));
		}
		for(String token : res)
		{
			resultStacks.add(new ItemStack(Integer.parseInt(token)));
		}
		return new AlchemyRecipe(ingredientStacks, resultStacks);
	}
}
