// Replaces the main plug-in's (OT-Main) API.
package de.RenvaLor.OT.API;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.CommandSender;

public class OTAPI {

	public static void sendMessage(CommandSender CSender, String Message, ChatColor Color) {
		CSender.sendMessage(Color+replaceColor(Message));
	}

	public static String replaceColor(String Text) {
		return ChatColor.translateAlternateColorCodes('&', Text);
	}

	public static void FailCommand(CommandSender CSender, String Usage) {
		sendMessage(CSender, "Usage: "+Usage, ChatColor.RED);
	}

	public static void NoPermission(CommandSender CSender, String Permission) {
		sendMessage(CSender, "You lack the permission "+Permission, ChatColor.RED);
	}
}
