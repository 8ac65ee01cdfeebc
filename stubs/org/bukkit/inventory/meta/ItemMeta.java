// Stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	private String DisplayName;
	private List<String> Lore;

	public String getDisplayName() {
		return DisplayName;
	}

	public void setDisplayName(String DisplayName) {
		this.DisplayName = DisplayName;
	}

	public List<String> getLore() {
		return Lore;
	}

	public void setLore(List<String> Lore) {
		this.Lore = Lore;
	}

	public String toString() {
		return "name="+DisplayName+" lore="+Lore;
	}
}
