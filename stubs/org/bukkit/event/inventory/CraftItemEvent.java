// Stand-in for the Bukkit server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.ShapedRecipe;

public class CraftItemEvent {

	private final ShapedRecipe Recipe;
	private final HumanEntity WhoClicked;
	private boolean Cancelled;

	public CraftItemEvent(ShapedRecipe Recipe, HumanEntity WhoClicked) {
		this.Recipe = Recipe;
		this.WhoClicked = WhoClicked;
	}

	public ShapedRecipe getRecipe() {
		return Recipe;
	}

	public HumanEntity getWhoClicked() {
		return WhoClicked;
	}

	public boolean isCancelled() {
		return Cancelled;
	}

	public void setCancelled(boolean Cancelled) {
		this.Cancelled = Cancelled;
	}
}
