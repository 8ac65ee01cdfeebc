// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemStack {

	private final Material Type;
	private final int Amount;
	private ItemMeta Meta;

	public ItemStack(Material Type, int Amount) {
		this.Type = Type;
		this.Amount = Amount;
		this.Meta = Type == Material.POTION ? new PotionMeta() : new ItemMeta();
	}

	/**
	 * Live meta, where Bukkit hands back a copy.
	 */
	public ItemMeta getItemMeta() {
		return Meta;
	}

	public void setItemMeta(ItemMeta Meta) {
		this.Meta = Meta;
	}

	public String toString() {
		return Type+" x"+Amount+" "+Meta;
	}
}
