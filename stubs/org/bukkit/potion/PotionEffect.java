// Stand-in for the Bukkit server API.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType Type, int Duration, int Amplifier) {
}
