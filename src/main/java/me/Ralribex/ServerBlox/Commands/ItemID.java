/*
 * Tells the player the numeric type id and the material name of the item in their hand.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.SBCmd;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * ItemID Command.
 */
public class ItemID extends SBCmd {
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public ItemID(String cmd) {
		super(cmd);
	}
	
	@Override
	public void player(Player p, String[] args) {
		ItemStack i = p.getItemInHand();
		String id = i.getTypeId()+"";
		// Durability is added only when it is non-zero, so id 5 with durability 2 reads as 5:2.
		if (i.getDurability() != 0)
			id += ":"+i.getDurability();
		p.sendMessage(lng.get("itemHand")
				.replaceAll("%id", id)
				.replaceAll("%name", i.getType().toString())
				);
	}

}
