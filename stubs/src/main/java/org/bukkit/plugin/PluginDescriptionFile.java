// Bukkit 1.12 API stand-in.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PluginDescriptionFile
{
	private final Properties properties = new Properties();

	public PluginDescriptionFile(InputStream stream) throws IOException
	{
		// Read as Java properties rather than YAML as Bukkit does, so only flat "key: value" lines
		// are understood.
		properties.load(stream);
	}

	public String getName()
	{
		return properties.getProperty("name");
	}

	public String getMain()
	{
		return properties.getProperty("main");
	}
}
