// Bukkit 1.12 API stand-in.
package org.bukkit;

import java.util.UUID;

import org.bukkit.block.Block;

public interface World
{
	UUID getUID();

	Block getBlockAt(int x, int y, int z);
}
