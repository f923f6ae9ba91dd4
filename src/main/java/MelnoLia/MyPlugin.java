/*
 * Blocks teleports that would land a player near bedrock, fences, walls, doors, glass panes and
 * similar blocks. onEnable stores the plugin description and a logger in static fields and
 * registers this object as an event listener. onTeleport then scans a 5x5x5 cube around each
 * teleport destination. At the first matching block it cancels the event and logs the player,
 * block type and destination coordinates using those static fields.
 */
package MelnoLia;

import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class MyPlugin extends JavaPlugin implements Listener, CommandExecutor
{
	
	/**
	 * Set in onEnable; supplies the plugin name used as the log prefix when a teleport is
	 * cancelled.
	 */
	private static PluginDescriptionFile pdfFile = null;
	/**
	 * Server logger obtained in onEnable and written to only when onTeleport cancels a teleport.
	 */
	private static Logger logger = null;

	public void onEnable()
	{
		pdfFile = this.getDescription();
		// This registration is what makes onTeleport receive PlayerTeleportEvent; the same
		// instance acts as both plugin and listener.
		getServer().getPluginManager().registerEvents(this, this);
		logger = Logger.getLogger("Minecraft");
	}

	
	@EventHandler
	public void onTeleport(PlayerTeleportEvent event)
	{
		int subX = 0, subY = 0, subZ = 0 ;
		boolean blocked = false ;
		Material material = null ;
		Player player = null;

		if (event.getPlayer() instanceof Player)
		{
			player = event.getPlayer();
			Location location = event.getTo();
			World world = this.getServer().getWorld(location.getWorld().getUID());
			// Scans every block within two of the destination on each axis, with x outermost, then
			// y, then z. For destination (10, 64, -3) that is x 8..12, y 62..66 and z -5..-1, up
			// to 125 blocks. Each loop also tests !blocked, so the scan stops right after the
			// first match.
			for (subX = location.getBlockX() - 2; (subX <= (location.getBlockX() + 2)) && (!blocked) ; subX++)
			{
				for (subY = location.getBlockY() - 2; (subY <= (location.getBlockY() + 2)) && (!blocked) ; subY++)
				{
					for (subZ = location.getBlockZ() - 2; (subZ <= (location.getBlockZ() + 2)) && (!blocked) ; subZ++)
					{
						// Explicit materials are checked first. The later name tests catch any
						// other material whose lowercase name contains "door", "fence" or "pane",
						// or ends with "wall".
						if (world.getBlockAt(subX, subY, subZ).getType() == Material.BEDROCK)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.ACACIA_FENCE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.BIRCH_FENCE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.COBBLE_WALL)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.DARK_OAK_FENCE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.FENCE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.IRON_FENCE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.IRON_TRAPDOOR)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.IRON_DOOR)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.IRON_DOOR_BLOCK)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.JUNGLE_FENCE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.NETHER_FENCE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.SPRUCE_FENCE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.STAINED_GLASS_PANE)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType() == Material.THIN_GLASS)
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType().name().toLowerCase().contains("door"))
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType().name().toLowerCase().contains("fence"))
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType().name().toLowerCase().endsWith("wall"))
						{
							blocked = true;
						}
						else if (world.getBlockAt(subX, subY, subZ).getType().name().toLowerCase().contains("pane"))
						{
							blocked = true;
						}
						// This runs inside the innermost body before the loop counters advance, so
						// material names the first matching block rather than a neighbour.
						if (blocked)
						{
							material = world.getBlockAt(subX, subY, subZ).getType() ;
						}
					}
				}
			}

			if (blocked)
			{
				logger.info("[" + pdfFile.getName() + "] " + "aborted player '" + player.getName() + "' from teleporting through a " + material.name() + " at location (" + location.getBlockX() + ", " + location.getBlockY() + ", " + location.getBlockZ() + "). ");
				// Cancelling the event leaves the player at their current position instead of
				// moving them to the destination.
				event.setCancelled(true);
			}

		}
	}



}
