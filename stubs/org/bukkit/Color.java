// Stand-in for the Bukkit server API.
package org.bukkit;

public record Color(int Red, int Green, int Blue) {

	public static Color fromRGB(int Red, int Green, int Blue) {
		if(Red < 0 || Red > 255 || Green < 0 || Green > 255 || Blue < 0 || Blue > 255) {throw new IllegalArgumentException("Colour value out of range 0-255");}
		return new Color(Red, Green, Blue);
	}
}
