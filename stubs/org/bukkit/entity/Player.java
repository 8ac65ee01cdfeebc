// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.inventory.PlayerInventory;

public class Player extends HumanEntity {

	/**
	 * Random per object, unlike Bukkit's account-bound UUID.
	 */
	private final UUID ID = UUID.randomUUID();
	private final PlayerInventory Inventory = new PlayerInventory();

	public Player(String Name) {
		super(Name);
		Bukkit.Players.put(ID, this);
	}

	public UUID getUniqueId() {
		return ID;
	}

	public PlayerInventory getInventory() {
		return Inventory;
	}
}
