// Stand-in for the Bukkit server API.
package org.bukkit.potion;

public enum PotionEffectType {
	REGENERATION, ABSORPTION, SPEED, FIRE_RESISTANCE;

	public static PotionEffectType getByName(String Name) {
		for(PotionEffectType Type : values()) {
			if(Type.name().equalsIgnoreCase(Name)) {return Type;}
		}
		return null;
	}
}
