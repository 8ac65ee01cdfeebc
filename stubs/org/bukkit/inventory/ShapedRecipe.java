// Stand-in for the Bukkit server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ShapedRecipe {

	private final ItemStack Result;

	public ShapedRecipe(ItemStack Result) {
		this.Result = Result;
	}

	/**
	 * Ignored, while Bukkit stores the shape.
	 */
	public ShapedRecipe shape(String... Shape) {
		return this;
	}

	public ShapedRecipe setIngredient(char Key, Material Ingredient) {
		return this;
	}

	public ItemStack getResult() {
		return Result;
	}
}
