// Replaces the main plug-in's (OT-Main) API.
package de.RenvaLor.OT.API;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class OTPlugin {

	private final String Name;
	private final String Version;
	private String Author;
	private JavaPlugin Plugin;

	public OTPlugin(String Name, String Version) {
		this.Name = Name;
		this.Version = Version;
	}

	public void setAuthor(String Author) {
		this.Author = Author;
	}

	public void setWebsite(String Website) {
	}

	public void setHelp(HashMap<String, String> Help) {
	}

	public void setPlugin(JavaPlugin Plugin) {
		this.Plugin = Plugin;
	}

	public JavaPlugin getPlugin() {
		return Plugin;
	}

	public String getPermission() {
		return "OT."+Name+".";
	}

	public String getPath() {
		return "plugins/OT-Main/"+Name;
	}

	public void activate() {
		Bukkit.getConsoleSender().sendMessage("§7[§6OT-Main§7] §a"+Name+" "+Version+" by "+Author+" is now enabled");
	}

	public void deactivate() {
		Bukkit.getConsoleSender().sendMessage("§7[§6OT-Main§7] §c"+Name+" "+Version+" by "+Author+" is now disabled");
	}
}
