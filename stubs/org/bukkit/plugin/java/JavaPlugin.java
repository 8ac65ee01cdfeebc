// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

	private final YamlConfiguration Description = YamlConfiguration.loadConfiguration(new InputStreamReader(getResource("plugin.yml")));
	private final Map<String, PluginCommand> Commands = new HashMap<>();

	public void onEnable() {
	}

	public void onDisable() {
	}

	public String getName() {
		return Description.getString("name");
	}

	public PluginCommand getCommand(String Name) {
		return Commands.computeIfAbsent(Name, Key -> Description.getKeys(true).contains("commands."+Key) ? new PluginCommand(Description.getString("commands."+Key+".usage")) : null);
	}

	public InputStream getResource(String FileName) {
		return getClass().getClassLoader().getResourceAsStream(FileName);
	}
}
