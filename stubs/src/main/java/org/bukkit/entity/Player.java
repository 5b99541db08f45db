// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender implements OfflinePlayer {
	private Location location;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location) {
		super(name, false);
		this.location = location;
	}

	public String getDisplayName() {
		return getName();
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The item in slot 0, AIR when that is empty. */
	public ItemStack getItemInHand() {
		ItemStack i = inventory.getItem(0);
		return i == null ? new ItemStack(Material.AIR, 0, (short) 0) : i;
	}

	public void updateInventory() {
	}

	/** There is no terrain: the block looked at is the one at the player's feet. */
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		// Both arguments are ignored; Bukkit uses them for line of sight.
		return new Block(new Location(getWorld(), location.getBlockX(), location.getBlockY(), location.getBlockZ(), 0, 0));
	}

	/** Fires PlayerTeleportEvent with the old place, then moves the player. */
	public boolean teleport(Location to) {
		Bukkit.getPluginManager().callEvent(new PlayerTeleportEvent(this, getLocation()));
		// Always moves; in Bukkit a cancelled teleport event stops the move and returns false.
		location = to.clone();
		return true;
	}
}
