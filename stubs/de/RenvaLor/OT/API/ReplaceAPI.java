// Replaces the main plug-in's (OT-Main) API.
package de.RenvaLor.OT.API;

import java.util.UUID;

import org.bukkit.Bukkit;

public class ReplaceAPI {

	public static String runWithID(UUID ID, String Text) {
		return Text.replace("%player_name%", Bukkit.getPlayer(ID).getName());
	}
}
