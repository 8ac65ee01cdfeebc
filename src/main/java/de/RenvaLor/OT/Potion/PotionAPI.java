/*
 * Finds potion names in config.yml, turns them into recipes, registers those recipes, and checks
 * crafting permissions. getAllNames scans every key path. getAllRecipe builds a full Potion for
 * each name, so every call re-reads the config and rebuilds every item. onCraft calls it on each
 * craft event, and isStringPotion rescans the names on each command.
 */
package de.RenvaLor.OT.Potion;

import de.RenvaLor.OT.API.ConfigAPI;
import de.RenvaLor.OT.API.OTAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ShapedRecipe;

public class PotionAPI implements Listener{

	@EventHandler
	public void onCraft(CraftItemEvent Event) {
		for(ShapedRecipe Recipe : getAllRecipe()) {
			// A crafted result counts as a potion when its display name equals a potion's name,
			// ignoring case.
			if(Event.getRecipe().getResult().getItemMeta().getDisplayName().equalsIgnoreCase(Recipe.getResult().getItemMeta().getDisplayName())) {
				// The node uses the display name with its colour codes already translated, after
				// the prefix plus "Craft.".
				if(!Event.getWhoClicked().hasPermission(PotionMain.OTPlugin.getPermission()+"Craft."+Event.getRecipe().getResult().getItemMeta().getDisplayName())) {
					OTAPI.NoPermission(Event.getWhoClicked(), PotionMain.OTPlugin.getPermission()+"Craft."+Event.getRecipe().getResult().getItemMeta().getDisplayName());
					Event.setCancelled(true);
				}
			}
		}
	}

	public static void addAllRecipeToServer() {
		for(ShapedRecipe Recipe : getAllRecipe()) {
			// This is called once at enable, and only potions whose recipe was built without error
			// are added.
			Bukkit.addRecipe(Recipe);
			Bukkit.getConsoleSender().sendMessage("§7[§6OT-Potion§7] §aAdded §e"+Recipe.getResult().getItemMeta().getDisplayName()+" §ato Server");
		}
	}
	
	public static List<ShapedRecipe> getAllRecipe(){
		List<ShapedRecipe> AllRecipe = new ArrayList<>();
		for(String Name : getAllNames()) {
			Potion P = new Potion(Name);
			if(!(P.getRecipe() == null)) {
				AllRecipe.add(P.getRecipe());
			}
		}
		return AllRecipe;
	}

	public static List<String> getAllNames(){
		List<String> AllNames = new ArrayList<>();
		YamlConfiguration Config = ConfigAPI.getConfig(PotionMain.OTPlugin.getPath(),"config.yml");
		// With deep keys, "Potions.Heal.Recipe.Slots.1" splits into five parts and is reduced to
		// "Heal". A name containing a dot gives more parts and is skipped. Each potion appears
		// once even though it has nine slot keys.
		for(String Path : Config.getKeys(true)) {
			String[] Split = Path.split("\\.");
			if(Split.length == 5) {
				if(Split[0].equalsIgnoreCase("Potions")) {
					if(Split[2].equalsIgnoreCase("Recipe")) {
						if(Split[3].equalsIgnoreCase("Slots")) {
							Path = Path.replace("Potions.", "");
							Path = Path.replace(".Recipe.Slots.1", "");
							Path = Path.replace(".Recipe.Slots.2", "");
							Path = Path.replace(".Recipe.Slots.3", "");
							Path = Path.replace(".Recipe.Slots.4", "");
							Path = Path.replace(".Recipe.Slots.5", "");
							Path = Path.replace(".Recipe.Slots.6", "");
							Path = Path.replace(".Recipe.Slots.7", "");
							Path = Path.replace(".Recipe.Slots.8", "");
							Path = Path.replace(".Recipe.Slots.9", "");
							if(!AllNames.contains(Path)) {
								AllNames.add(Path);
							}
						}
					}
				}
			}
		}
		return AllNames;
	}

	public static Boolean isStringPotion(String Name){
		// This match is case-sensitive, unlike the display-name match in onCraft.
		if(getAllNames().contains(Name)) {
			return true;
		}
		return false;
	}
}
