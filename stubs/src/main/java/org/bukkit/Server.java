// Bukkit 1.12 API stand-in.
package org.bukkit;

import java.util.UUID;

import org.bukkit.plugin.PluginManager;

public interface Server
{
	PluginManager getPluginManager();

	World getWorld(UUID uid);
}
