// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.inventory;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	/** Puts the stack into the first free slot. */
	public void addItem(ItemStack item) {
		// Lost when full; Bukkit returns leftovers.
		for (int i = 0; i < slots.length; i++)
			if (slots[i] == null) {
				slots[i] = item;
				return;
			}
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}
}
