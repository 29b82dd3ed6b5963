/*
 * Holds the one shared AlchemyManager, which owns the config and the set of recipes read from
 * plugins/Alchemy/recipes.txt. getInstance creates it on first call. Field initializers load
 * config.yml first, then the constructor loads the recipes. getResults matches a chest's stacks
 * against the recipes by item type. The format methods turn recipes into readable log text.
 */
package de.valvoto.craft;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemStack;

public class AlchemyManager {
	private static AlchemyManager instance = null;	
	public File file = new File("plugins/Alchemy/recipes.txt");
	private Set<AlchemyRecipe> recipes = new HashSet<AlchemyRecipe>();
	private AlchemyConfig config = new AlchemyConfig();
	
	private AlchemyManager()
	{
		// The instance is assigned here, inside the constructor, which is why getInstance can
		// discard the result of new.
		instance = this;
		getOrCreateFile();
		try {
			readRecipes();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static AlchemyManager getInstance()
	{
		if(instance == null)
		{
			new AlchemyManager();
		}
		return instance;
	}
	
	public static String format(AlchemyRecipe recipe)
	{
		String ingredients = format(recipe.getIngredients());
		String results = format(recipe.getResults());
		return "Use " + ingredients + " to create " + results;
	}
	
	/**
	 * For [iron ingot, gold ingot, redstone], index 0 gets ", " and index 1 gets " ", then "and
	 * redstone" follows, giving "iron ingot, gold ingot and redstone"; two items give "a and b".
	 */
	private static String format(List<ItemStack> input)
	{
		StringBuilder out = new StringBuilder();
		if(input.size() != 1)
		{
			for(int i = 0; i < input.size() - 1; i++)
			{
				out.append(input.get(i).getType().name().toLowerCase().replaceAll("_", " "));
				if(i < input.size() - 2)
				{
					out.append(", ");
				}
				else
				{
					out.append(" ");
				}
			}
			out.append("and ").append(input.get(input.size() - 1).getType().name().toLowerCase().replaceAll("_", " "));
		}
		else
		{
			out.append(input.get(0).getType().name().toLowerCase().replaceAll("_", " "));
		}
		return out.toString();
	}
		
	public AlchemyConfig getConfig()
	{
		return config;
	}
	
	public void getOrCreateFile()
	{
		if(file.exists())
		{
			return;
		}
		try
		{
			file.getParentFile().mkdirs();
			file.createNewFile();
		} catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public void remove(AlchemyRecipe recipe)
	{
		Alchemy.log("Removed recipe: "+format(recipe));
		recipes.remove(recipe);
	}
	
	public void add(AlchemyRecipe recipe)
	{
		Alchemy.log("Added recipe: "+format(recipe));
		recipes.add(recipe);
	}
	
	public boolean contains(AlchemyRecipe recipe)
	{
		return recipes.contains(recipe);
	}
	
	/**
	 * A recipe matches only when it has as many ingredients as there are stacks and each stack
	 * removes one ingredient of its type from a copy, leaving none. For example, 263,263 matches
	 * two coal stacks, while coal plus stone leaves one ingredient and fails. When several recipes
	 * match, the set's iteration order decides. Null means no recipe matched.
	 */
	public List<ItemStack> getResults(List<ItemStack> ingredients)
	{
		for(AlchemyRecipe recipe : recipes)
		{
			List<ItemStack> in = recipe.getIngredients();
			if(ingredients.size() == in.size())
			{
				for(ItemStack ingredient : ingredients)
				{
					// a stack found to remove
					ItemStack removal = null;
					// take the first recipe ingredient of the same type
					for(ItemStack candidate : in)
					{
						if(removal == null && candidate.getTypeId() == ingredient.getTypeId())
						{
							removal = candidate;
						}
					}
					if(removal != null)
					{
						in.remove(removal);
					}
				}
				// if recipe was used, will be empty, return results
				if(in.size() == 0)
				{
					return recipe.getResults();
				} 
			}
			// if we get here we don't want old removed items
			in.clear();
		}
		return null;
	}
	
	/**
	 * A line that fails to parse is printed and skipped, so one bad line does not stop the rest
	 * from loading.
	 */
	public void readRecipes() throws Exception
	{
		FileInputStream fin = new FileInputStream(file);
		BufferedInputStream bin = new BufferedInputStream(fin);
		BufferedReader br = new BufferedReader(new InputStreamReader(bin));
		String line = "";
		while((line = br.readLine()) != null)
		{
			try
			{
				AlchemyRecipe recipe = AlchemyRecipe.getRecipe(line);
				// Recipes with the same ingredient and result types in the same order are equal,
				// so a repeated line does not add a second entry.
				add(recipe);
			} catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		Alchemy.log(recipes.size()+" recipes loaded");
		fin.close();
	}
}
