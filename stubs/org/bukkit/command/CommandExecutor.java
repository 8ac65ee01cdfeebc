// Stand-in for the Bukkit server API.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender CSender, Command Cmd, String Lable, String[] Args);
}
