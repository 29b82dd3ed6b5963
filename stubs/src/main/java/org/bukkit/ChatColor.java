/*
 * Only four colours exist here, while Bukkit's ChatColor defines the full set.
 */
package org.bukkit;

// Stand-in for the game's chat colours, printing as its colour codes.
public enum ChatColor {
	DARK_GREEN('2'), DARK_RED('4'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00A7" + code;
	}
}
