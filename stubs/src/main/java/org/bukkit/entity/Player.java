// Bukkit 1.12 API stand-in.
package org.bukkit.entity;

public interface Player
{
	String getName();
}
