/*
 * Gives configured custom potions to players through the potion command. With exactly one
 * argument, a player who holds the permission for that potion name receives one copy of it.
 * EasyPotion then reads the message templates from config.yml and checks the name against
 * PotionAPI's list. It builds a Potion, adds its item count times, and sends the filled-in
 * messages to the receiver, and also to the sender when the two differ.
 */
package de.RenvaLor.OT.Potion;

import de.RenvaLor.OT.API.ConfigAPI;
import de.RenvaLor.OT.API.OTAPI;
import de.RenvaLor.OT.API.ReplaceAPI;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;

public class Command_Potion implements CommandExecutor, Listener {

	@Override
	public boolean onCommand(CommandSender CSender, Command Cmd, String Lable, String[] Args) {
		// Any other argument count returns false, which makes Bukkit show the command's usage
		// text.
		if(Args.length == 1) {
			if (!(CSender instanceof Player)) {OTAPI.FailCommand(CSender,"/Potion <Name> <Count> <Player>"); return true;}
			Player Sender = (Player) CSender;
			// The node is the plugin's permission prefix plus "Command." plus the typed name, so a
			// potion named Heal needs prefix + "Command.Heal".
			if(!Sender.hasPermission(PotionMain.OTPlugin.getPermission()+"Command."+Args[0])) {OTAPI.NoPermission(Sender,PotionMain.OTPlugin.getPermission()+"Command."+Args[0]); return true;}
			// Sender and receiver are the same player here, so the admin message is never sent
			// from this path.
			EasyPotion(Sender, Sender, Args[0], 1);
			return true;
		}
		return false;
	}

	private void EasyPotion(CommandSender CSender, Player Reciver, String PotionName, int PotionCount) {
		//Load Messages
		YamlConfiguration Config = ConfigAPI.getConfig(PotionMain.OTPlugin.getPath(),"config.yml");
		String Prefix = Config.getString("Messages.Prefix");
		String Fail = Config.getString("Messages.Fail");
		String PlayerMessage = Config.getString("Messages.Get.Player");
		String Admin = Config.getString("Messages.Get.Admin");
		
		//Check if Name Real
		if(!PotionAPI.isStringPotion(PotionName)) {OTAPI.sendMessage(CSender, Prefix+Fail, ChatColor.RED); return;}
		//Send Potion to Player
		Potion P = new Potion(PotionName);
		// The Potion constructor catches config errors itself and leaves the item null when it
		// fails before building the item, so a broken entry is reported here.
		if(P.getItem() == null) {OTAPI.sendMessage(CSender, Prefix+Fail, ChatColor.RED); return;}
		// Adds one single-item stack per pass, so a count of 0 or less adds nothing.
		for(int i = PotionCount; i > 0; i--) {
			Reciver.getInventory().addItem(P.getItem());
		}
		//Send Messages
		PlayerMessage = ReplaceAPI.runWithID(Reciver.getUniqueId(),PlayerMessage);
		PlayerMessage = PlayerMessage.replace("%potion_name%", PotionName);
		PlayerMessage = PlayerMessage.replace("%potion_count%", PotionCount+"");
		
		Admin = ReplaceAPI.runWithID(Reciver.getUniqueId(),Admin);
		Admin = Admin.replace("%potion_name%", PotionName);
		Admin = Admin.replace("%potion_count%", PotionCount+"");
		
		OTAPI.sendMessage(Reciver, Prefix+PlayerMessage, ChatColor.GRAY);
		// This is a reference comparison, and it is equal whenever a player gives the potion to
		// themselves.
		if(CSender != Reciver) {
			OTAPI.sendMessage(CSender, Prefix+Admin, ChatColor.GRAY);
		}
	}

}
