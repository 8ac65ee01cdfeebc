// Stand-in for the Bukkit server API.
package org.bukkit.command;

public class PluginCommand extends Command {

	private final String Usage;
	private CommandExecutor Executor;

	public PluginCommand(String Usage) {
		this.Usage = Usage;
	}

	public void setExecutor(CommandExecutor Executor) {
		this.Executor = Executor;
	}

	public boolean execute(CommandSender Sender, String Label, String[] Args) {
		// Sent verbatim, while Bukkit replaces <command> with Label.
		if(Executor != null && !Executor.onCommand(Sender, this, Label, Args)) {Sender.sendMessage(Usage);}
		return true;
	}
}
