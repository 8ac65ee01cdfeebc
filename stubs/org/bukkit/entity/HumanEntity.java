// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class HumanEntity extends CommandSender {

	private final String Name;

	public HumanEntity(String Name) {
		this.Name = Name;
	}

	public String getName() {
		return Name;
	}
}
