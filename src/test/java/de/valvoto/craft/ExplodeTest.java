/*
 * With explode-percent 100 and no recipe, a powered chest keeps its stacks, so the explosion takes
 * the place of the failure. World.createExplosion here only prints.
 */
package de.valvoto.craft;

import static example.ExampleServer.contents;
import static org.junit.Assert.assertEquals;

import org.bukkit.block.Block;
import org.junit.Test;

public class ExplodeTest {
	@Test
	public void explodePercent100LeavesTheContents() throws Exception
	{
		// no recipe: without the explosion the chest would fail to a pumpkin
		TestServer test = TestServer.start("explode-percent: 100\n", null);
		Block chest = test.chest(4, 8, 12, 8);
		test.power(chest, 0, 15);
		assertEquals("4 x 8 12 x 8", contents(chest));
	}
}
