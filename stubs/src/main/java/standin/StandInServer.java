// Stand-in for a Minecraft server: one world of AIR, a console of setblock and tp, and the plug-in named by plugin.yml.
package standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, World
{
	private final UUID uid = UUID.randomUUID();
	private final Map<String, Material> blocks = new HashMap<>();
	private final Map<String, Location> places = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public StandInServer() throws Exception
	{
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception
	{
		StandInServer server = new StandInServer();
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine())
		{
			System.out.println(server.run(console.nextLine()));
		}
	}

	public String run(String line) throws Exception
	{
		String[] words = line.trim().split(" +");
		if (words[0].equals("setblock"))
		{
			blocks.put(Integer.parseInt(words[1]) + " " + Integer.parseInt(words[2]) + " " + Integer.parseInt(words[3]), Material.valueOf(words[4]));
			return "Block placed";
		}
		Location to = new Location(this, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
		PlayerTeleportEvent event = new PlayerTeleportEvent(() -> words[1], to);
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				// Unlike Bukkit, only public methods are scanned and handlers run in no priority
				// order, chosen by the parameter check alone.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					method.invoke(listener, event);
				}
			}
		}
		if (!event.isCancelled())
		{
			places.put(words[1], to);
		}
		Location at = places.get(words[1]);
		return words[1] + (at == null ? " has not moved" : " is at (" + at.getBlockX() + ", " + at.getBlockY() + ", " + at.getBlockZ() + ")");
	}

	public void registerEvents(Listener listener, Plugin plugin)
	{
		listeners.add(listener);
	}

	public PluginManager getPluginManager()
	{
		return this;
	}

	public World getWorld(UUID uid)
	{
		return uid.equals(this.uid) ? this : null;
	}

	public UUID getUID()
	{
		return uid;
	}

	public Block getBlockAt(int x, int y, int z)
	{
		// A block never placed reads as AIR, where a real world would hold generated terrain.
		return () -> blocks.getOrDefault(x + " " + y + " " + z, Material.AIR);
	}
}
