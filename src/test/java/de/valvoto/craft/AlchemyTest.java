/*
 * Runs the plugin's alchemy tests on one server started once for the whole class, with two custom
 * messages and a recipe file whose middle line is not a recipe. A powered chest should turn
 * equal-sized stacks that match a recipe into the recipe's outputs at that same size. Any other
 * contents fall to a single stack of id 86. Either way the chest is then skipped until a
 * right-click tells the result. The server and its told list are shared by every test, so each
 * test builds its own chests and reads only the last message told.
 */
package de.valvoto.craft;

import static de.valvoto.craft.TestServer.fill;
import static example.ExampleServer.contents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class AlchemyTest {
	static TestServer test;

	@BeforeClass
	public static void start() throws Exception
	{
		// Recipe lines are "ids=ids"; the unparsable middle line must not stop the third line from
		// loading.
		test = TestServer.start("success-message: Gold at last\nfailure-message: Lead again\n", "4,12=264\nnot a recipe\n263,265=264,266\n");
	}

	@Test
	public void recipesLoadAroundABadLine() throws Exception
	{
		AlchemyManager manager = AlchemyManager.getInstance();
		assertTrue(manager.contains(AlchemyRecipe.getRecipe("4,12=264")));
		assertTrue(manager.contains(AlchemyRecipe.getRecipe("263,265=264,266")));
	}

	@Test
	public void risingCurrentTransmutesWithTheSharedStackSize()
	{
		Block chest = test.chest(4, 8, 12, 8);
		test.power(chest, 0, 15);
		// Both inputs have 8, so the output 264 comes out as 8 too.
		assertEquals("264 x 8", contents(chest));
		// The ingredients are listed in the other order than the recipe's 263,265 and still match.
		chest = test.chest(265, 3, 263, 3);
		// An unchanged current of 5 to 5 still triggers; only a falling current is shown below to
		// be ignored.
		test.power(chest, 5, 5);
		// Each of the two outputs takes the shared size 3.
		assertEquals("264 x 3 266 x 3", contents(chest));
	}

	@Test
	public void rightClickTellsTheConfiguredTextAndFreesTheChest()
	{
		Block chest = test.chest(4, 8, 12, 8);
		test.power(chest, 0, 15);
		assertLockedUntilTold(chest, "[Alchemy] Gold at last");
	}

	/**
	 * A tried chest is skipped until a right-click tells the text and cancels the opening.
	 */
	static void assertLockedUntilTold(Block chest, String text)
	{
		// Two of each, so the later 264 x 2 can only come from a new transmutation after the
		// click.
		fill(chest, 4, 2, 12, 2);
		test.power(chest, 0, 15);
		assertEquals("4 x 2 12 x 2", contents(chest));
		assertTrue(test.rightClick(chest));
		// The list holds messages from every test in this class, so only the last one belongs to
		// this click.
		assertEquals(text, test.told.get(test.told.size() - 1));
		test.power(chest, 0, 15);
		assertEquals("264 x 2", contents(chest));
	}

	@Test
	public void unequalStacksOrNoMatchingRecipeFailToOnePumpkin()
	{
		// The ids match the recipe, but 8 and 7 differ in size.
		Block unequal = test.chest(4, 8, 12, 7);
		// Two stacks of id 4, so the recipe's 12 is absent.
		Block sameKind = test.chest(4, 8, 4, 8);
		// A third stack beyond the recipe's two ingredients.
		Block extra = test.chest(4, 8, 12, 8, 12, 8);
		for(Block chest : Arrays.asList(unequal, sameKind, extra))
		{
			test.power(chest, 0, 15);
			assertEquals("86 x 1", contents(chest));
		}
		// A failed chest is locked the same way and tells the failure text instead.
		assertLockedUntilTold(unequal, "[Alchemy] Lead again");
	}

	@Test
	public void fireIsCancelledOnAlchemyChestsOnly()
	{
		// An empty chest on the default ground of stationary lava already counts for fire
		// protection.
		Block alchemy = test.chest();
		assertTrue(test.call(new BlockIgniteEvent(alchemy)));
		assertTrue(test.call(new BlockBurnEvent(alchemy)));
		Block onStone = test.chest(Material.STONE);
		// This one sits on flowing lava and also gets a second chest beside it at z-1, so it
		// differs in two ways at once.
		Block pair = test.chest(Material.LAVA);
		pair.getRelative(0, 0, -1).setType(Material.CHEST);
		for(Block chest : Arrays.asList(onStone, pair))
		{
			assertFalse(test.call(new BlockIgniteEvent(chest)));
			assertFalse(test.call(new BlockBurnEvent(chest)));
		}
	}

	@Test
	public void fallingCurrentOrAnEmptyChestChangesNothing()
	{
		Block chest = test.chest(4, 8, 12, 8);
		// A current falling from 15 to 0 is ignored.
		test.power(chest, 15, 0);
		assertEquals("4 x 8 12 x 8", contents(chest));
		// an empty chest joins no set, so it can be filled and tried again
		Block empty = test.chest();
		test.power(empty, 0, 15);
		fill(empty, 4, 1, 12, 1);
		test.power(empty, 0, 15);
		assertEquals("264 x 1", contents(empty));
	}

	@Test
	public void configThatIsNotYamlKeepsTheDefaultsAndIsNotSaved() throws Exception
	{
		File file = new File(TestServer.FOLDER, "config.yml");
		// An unclosed flow sequence, which cannot be parsed as YAML.
		Files.write(file.toPath(), "fail-percent: [100\n".getBytes("UTF-8"));
		// Built after the plugin was enabled, so it reads the file written just above.
		AlchemyConfig config = new AlchemyConfig();
		assertEquals(0.0, config.getFail(), 0);
		assertEquals("Eureka!", config.successMessage());
		// The unparsable file is left as written, not overwritten with the defaults.
		assertEquals("fail-percent: [100\n", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
	}
}
