// Bukkit 1.12 API stand-in.
package org.bukkit.plugin;

public interface Plugin
{
}
