// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
	POTION, GLASS_BOTTLE, GOLD_NUGGET, APPLE, SUGAR, FEATHER
}
