// Stand-in for the server console: enables the plug-in that plugin.yml names and plays typed lines to it.
package org.bukkit;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit's Server interface, this replays console lines: sender name, then +node,
 * inventory, craft or a command.
 */
public class Server {

	public static void main(String[] Args) throws Exception {
		if(!Arrays.asList(Args).contains("--without-ot-main")) {Bukkit.getPluginManager().Enabled.add("OT-Main");}
		YamlConfiguration Description = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getClassLoader().getResourceAsStream("plugin.yml")));
		JavaPlugin Plugin = (JavaPlugin) Class.forName(Description.getString("main")).getDeclaredConstructor().newInstance();
		Bukkit.getPluginManager().enablePlugin(Plugin);
		Map<String, Player> Players = new HashMap<>();
		Scanner In = new Scanner(System.in);
		while(In.hasNextLine()) {
			List<String> Words = Arrays.asList(In.nextLine().trim().split(" +"));
			if(Words.size() < 2) {continue;}
			CommandSender Sender = Words.get(0).equals("console") ? Bukkit.getConsoleSender() : Players.computeIfAbsent(Words.get(0), Player::new);
			String Rest = String.join(" ", Words.subList(2, Words.size()));
			if(Words.get(1).startsWith("+")) {
				Sender.Permissions.add(Words.get(1).substring(1));
			}else if(Words.get(1).equals("inventory")) {
				((Player) Sender).getInventory().Items.forEach(System.out::println);
			}else if(Words.get(1).equals("craft")) {
				for(ShapedRecipe Recipe : Bukkit.Recipes) {
					if(ChatColor.stripColor(Recipe.getResult().getItemMeta().getDisplayName()).equals(Rest)) {
						CraftItemEvent Event = new CraftItemEvent(Recipe, (Player) Sender);
						Bukkit.getPluginManager().callEvent(Event);
						System.out.println(Event.isCancelled() ? "Craft of "+Rest+" cancelled" : "Crafted "+Rest);
					}
				}
			}else {
				PluginCommand Command = Plugin.getCommand(Words.get(1));
				if(Command == null) {System.out.println("Unknown command: "+Words.get(1));}
				else {Command.execute(Sender, Words.get(1), Words.subList(2, Words.size()).toArray(new String[0]));}
			}
		}
		Bukkit.getPluginManager().disablePlugin(Plugin);
	}
}
