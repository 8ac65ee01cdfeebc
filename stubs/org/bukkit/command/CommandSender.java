// Stand-in for the Bukkit server API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.entity.HumanEntity;

public class CommandSender {

	public final List<String> Messages = new ArrayList<>();
	public final Set<String> Permissions = new HashSet<>();

	public void sendMessage(String Message) {
		Messages.add(Message);
		System.out.println(this instanceof HumanEntity ? "["+((HumanEntity) this).getName()+"] "+Message : Message);
	}

	/**
	 * Bukkit also grants unset nodes to operators.
	 */
	public boolean hasPermission(String Node) {
		return Permissions.contains(Node);
	}
}
