/*
 * Builds one potion definition from the config section Potions.<Name>. It reads the RGB colour,
 * the lore lines with colour codes translated, and effects that all share one duration. From these
 * it builds a potion ItemStack and a 3x3 shaped recipe whose nine cells come from the Slots
 * materials. Any exception during construction is caught and logged, and the fields assigned after
 * the failing step stay null. An error before setItem leaves the item null, and an error in the
 * recipe part leaves only the recipe null. Callers test getItem or getRecipe against null to skip
 * broken entries.
 */
package de.RenvaLor.OT.Potion;

import de.RenvaLor.OT.API.ConfigAPI;
import de.RenvaLor.OT.API.OTAPI;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Potion {

	public Potion(String Name){
		this.setName(Name);
		YamlConfiguration Config = ConfigAPI.getConfig(PotionMain.OTPlugin.getPath(),"config.yml");
		
		try {
			// getInt gives 0 for a missing key. Color.fromRGB throws for values outside 0-255, and
			// the catch below handles that.
			int R = Config.getInt("Potions."+Name+".Color.R");
			int G = Config.getInt("Potions."+Name+".Color.G");
			int B = Config.getInt("Potions."+Name+".Color.B");
			this.setColor(Color.fromRGB(R, G, B));
			
			List<String> Lore = new ArrayList<>();
			if(!(Config.getStringList("Potions."+Name+".Lore") == null)) {
				for(String M : Config.getStringList("Potions."+Name+".Lore")) {
					Lore.add(OTAPI.replaceColor(M));
				}
			}
			this.setLore(Lore);
			// The duration is in ticks and is shared by every effect of this potion; a missing key
			// gives 0.
			int Time = Config.getInt("Potions."+Name+".PotionEffects.Time");
			List<PotionEffect> PES = new ArrayList<>();
			if(!(Config.getStringList("Potions."+Name+".PotionEffects.List") == null)) {
				for(String PEName: Config.getStringList("Potions."+Name+".PotionEffects.List")) {
					// Unknown effect names are skipped rather than aborting the potion.
					if(!(PotionEffectType.getByName(PEName) == null)) {
						PotionEffectType Type = PotionEffectType.getByName(PEName);
						// Amplifier 0 means effect level I.
						PotionEffect PE = new PotionEffect(Type, Time, 0);
						PES.add(PE);
					}
				}
			}
			this.setPotionEffects(PES);
			ItemStack Item = new ItemStack(Material.POTION,1);
			PotionMeta ItemMeta = (PotionMeta) Item.getItemMeta();
			// This display name is also the key PotionAPI.onCraft uses to recognise the potion
			// when it is crafted.
			ItemMeta.setDisplayName(OTAPI.replaceColor(Name));
			if(!(Lore.size() == 0)) {
				ItemMeta.setLore(Lore);
			}
			if(!(this.PotionEffects.size() == 0)) {
				for(PotionEffect effect :this.PotionEffects) {
					// With true, a later entry of the same effect type replaces the earlier one.
					ItemMeta.addCustomEffect(effect, true);
				}
			}
			ItemMeta.setColor(PotionColor);
			Item.setItemMeta(ItemMeta);
			setItem(Item);

			
			ShapedRecipe shapedRecipe = new ShapedRecipe(Item);
			// Each digit is one grid cell, read row by row, so all nine Slots keys must name a
			// material.
			shapedRecipe.shape("123", "456", "789");
			
			// Material.valueOf needs the exact enum name and throws on an unknown or missing
			// value. The catch then leaves Recipe null while Item is already set.
			shapedRecipe.setIngredient('1', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.1")));
			shapedRecipe.setIngredient('2', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.2")));
			shapedRecipe.setIngredient('3', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.3")));
			shapedRecipe.setIngredient('4', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.4")));
			shapedRecipe.setIngredient('5', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.5")));
			shapedRecipe.setIngredient('6', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.6")));
			shapedRecipe.setIngredient('7', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.7")));
			shapedRecipe.setIngredient('8', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.8")));
			shapedRecipe.setIngredient('9', Material.valueOf(Config.getString("Potions."+Name+".Recipe.Slots.9")));
			this.Recipe = shapedRecipe;

		}catch(Exception Ex){
			Bukkit.getConsoleSender().sendMessage("§7[§6OT-Potion§7] §4The Potion '"+Name+"' is broken. Please check the config.yml");
		}
		
	}

	public String getName() {
		return this.Name;
	}
	public void setName(String name) {
		this.Name = name;
	}
	public Color getColor() {
		return this.PotionColor;
	}
	public void setColor(Color color) {
		this.PotionColor = color;
	}
	public List<String> getLore() {
		return this.Lore;
	}
	public void setLore(List<String> lore) {
		this.Lore = lore;
	}

	public List<PotionEffect> getPotionEffects() {
		return this.PotionEffects;
	}

	public void setPotionEffects(List<PotionEffect> potionEffects) {
		this.PotionEffects = potionEffects;
	}

	public ShapedRecipe getRecipe() {
		return this.Recipe;
	}

	public void setRecipe(ShapedRecipe recipe) {
		this.Recipe = recipe;
	}

	public ItemStack getItem() {
		return Item;
	}

	public void setItem(ItemStack item) {
		this.Item = item;
	}

	private String Name;
	private Color PotionColor;
	private List<String> Lore;
	private List<PotionEffect> PotionEffects;
	private ShapedRecipe Recipe;
	private ItemStack Item;


}
