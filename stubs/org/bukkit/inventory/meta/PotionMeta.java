// Stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.potion.PotionEffect;

public class PotionMeta extends ItemMeta {

	private Color PotionColor;
	private final List<PotionEffect> Effects = new ArrayList<>();

	/**
	 * Ignores Overwrite and adds duplicates, while Bukkit keeps one effect per type.
	 */
	public boolean addCustomEffect(PotionEffect Effect, boolean Overwrite) {
		return Effects.add(Effect);
	}

	public List<PotionEffect> getCustomEffects() {
		return Effects;
	}

	public Color getColor() {
		return PotionColor;
	}

	public void setColor(Color PotionColor) {
		this.PotionColor = PotionColor;
	}

	public String toString() {
		return super.toString()+" color="+PotionColor+" effects="+Effects;
	}
}
