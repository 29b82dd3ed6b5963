/*
 * Player is a class here, but an interface in Bukkit.
 */
package org.bukkit.entity;

// Stand-in for a player on the server: a message sent to the player is printed.
public class Player {
	public void sendMessage(String message)
	{
		System.out.println("Player is told: " + message);
	}
}
