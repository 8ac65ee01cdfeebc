/*
 * Plugin entry point. It runs only when the required main plugin is enabled, and it registers an
 * OTPlugin record with help text. It stores that record in the static field the other classes
 * read, copies the default config.yml, and registers the command and the crafting listener. Then
 * it adds every recipe.
 */
package de.RenvaLor.OT.Potion;

import de.RenvaLor.OT.API.ConfigAPI;
import de.RenvaLor.OT.API.OTPlugin;

import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PotionMain extends JavaPlugin{

	public static OTPlugin OTPlugin;
	
	public void onEnable() {
		// An early return leaves the static field null and nothing registered.
		if(!checkIfMainEnable("Potion")) {return;}
		OTPlugin OTP = new OTPlugin("Potion", "1.1");
		OTP.setAuthor("ExampleAuthor");
		HashMap<String, String> Help = new HashMap<>();
		Help.put("&6Potion: &7/Potion <Name> <Count> <Player>", "/potion ");
		OTP.setHelp(Help);
		OTP.setPlugin(this);
		OTP.setWebsite("https://plugins.example/ot-potion-addon/");
		OTP.activate();
		// This must be set before the calls below, because PotionAPI and Potion read the config
		// path through it.
		OTPlugin = OTP;
		
		// The config must exist on disk before the recipes are read from it.
		ConfigAPI.LoadPluginDefaultFiles(OTP.getPlugin(),OTP.getPath(),"config.yml");
	
		getCommand("potion").setExecutor(new Command_Potion());
		Bukkit.getPluginManager().registerEvents(new PotionAPI(),OTP.getPlugin());
		PotionAPI.addAllRecipeToServer();
	}
	
	public void onDisable() {
		// The same check avoids calling deactivate on the null field when enabling returned early.
		if(!checkIfMainEnable("Potion")) {return;}
		OTPlugin.deactivate();
	}
	
	private Boolean checkIfMainEnable(String AddonName) {
		if(!Bukkit.getPluginManager().isPluginEnabled("OT-Main")) {
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&4##############################################################################"));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&4# &7[&6OT-Main&7] &4Please install &aOT-Main &4to use &a"+AddonName));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&4# Link: https://plugins.example/ot-main/"));
			Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&',"&4##############################################################################"));
			return false;
		}
		return true;
	}

}
