/*
 * Starts the plugin with neither file present and checks that it writes a recipe file and a config
 * holding all five keys with their defaults. With no recipe to match, a chest then fails to one
 * stack of id 86 and tells the default failure text.
 */
package de.valvoto.craft;

import static example.ExampleServer.contents;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.util.Arrays;

import org.bukkit.block.Block;
import org.junit.Test;
import org.yaml.snakeyaml.Yaml;

public class EnableTest {
	@Test
	public void enableCreatesBothFilesAndWritesAllKeysBack() throws Exception
	{
		TestServer test = TestServer.start(null, null);
		assertTrue(new File(TestServer.FOLDER, "recipes.txt").exists());
		try(Reader reader = new FileReader(new File(TestServer.FOLDER, "config.yml")))
		{
			// SnakeYAML keeps the file's key order in its map, so this also fixes the order the
			// plugin writes them in.
			assertEquals("{fail-percent=0.0, explode-percent=0.0, show-message=true, success-message=Eureka!, failure-message=Better luck next time!}",
					new Yaml().load(reader).toString());
		}
		// with no recipe every chest fails, and the default text is told
		Block chest = test.chest(4, 8, 12, 8);
		test.power(chest, 0, 15);
		assertEquals("86 x 1", contents(chest));
		assertTrue(test.rightClick(chest));
		assertEquals(Arrays.asList("[Alchemy] Better luck next time!"), test.told);
	}
}
