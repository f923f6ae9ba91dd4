// Bukkit 1.12 API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin
{
	private Server server;
	private PluginDescriptionFile description;

	/**
	 * Public here, unlike Bukkit's package-private init, which also takes a plugin loader, files
	 * and a class loader.
	 */
	public final void init(Server server, PluginDescriptionFile description)
	{
		this.server = server;
		this.description = description;
	}

	public Server getServer()
	{
		return server;
	}

	public PluginDescriptionFile getDescription()
	{
		return description;
	}

	public void onEnable()
	{
	}
}
