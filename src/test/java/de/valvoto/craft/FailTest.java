/*
 * With fail-percent 100, a chest matching the only recipe still fails. With show-message off, the
 * right-click is neither cancelled nor answered, yet it still frees the chest.
 */
package de.valvoto.craft;

import static example.ExampleServer.contents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bukkit.block.Block;
import org.junit.Test;

public class FailTest {
	@Test
	public void failPercent100FailsAMatchingChestAndWithoutMessagesARightClickOpensAndFreesIt() throws Exception
	{
		TestServer test = TestServer.start("fail-percent: 100\nshow-message: false\n", "4,12=264\n");
		Block chest = test.chest(4, 8, 12, 8);
		test.power(chest, 0, 15);
		assertEquals("86 x 1", contents(chest));
		assertFalse(test.rightClick(chest));
		assertTrue(test.told.isEmpty());
		// Failing again on a refill shows that the click freed the chest.
		TestServer.fill(chest, 4, 8, 12, 8);
		test.power(chest, 0, 15);
		assertEquals("86 x 1", contents(chest));
	}
}
