// Bukkit 1.12 API stand-in.
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's event, this one has no from location, no teleport cause and no setTo.
 */
public class PlayerTeleportEvent
{
	private final Player player;
	private final Location to;
	private boolean cancelled;

	public PlayerTeleportEvent(Player player, Location to)
	{
		this.player = player;
		this.to = to;
	}

	public Player getPlayer()
	{
		return player;
	}

	public Location getTo()
	{
		return to;
	}

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}
