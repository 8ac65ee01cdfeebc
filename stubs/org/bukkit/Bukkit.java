// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	/**
	 * Public here, while Bukkit keeps its recipes hidden inside the server.
	 */
	public static final List<ShapedRecipe> Recipes = new ArrayList<>();
	public static final Map<UUID, Player> Players = new HashMap<>();
	private static final CommandSender Console = new CommandSender();
	private static final PluginManager Manager = new PluginManager();

	public static CommandSender getConsoleSender() {
		return Console;
	}

	public static PluginManager getPluginManager() {
		return Manager;
	}

	public static boolean addRecipe(ShapedRecipe Recipe) {
		return Recipes.add(Recipe);
	}

	public static Player getPlayer(UUID ID) {
		return Players.get(ID);
	}
}
