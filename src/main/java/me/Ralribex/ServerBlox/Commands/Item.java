/*
 * Gives the player a stack of the item named by the first argument, with an optional amount that
 * falls back to a configured default.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.Exceptions.InvalidItemException;
import me.Ralribex.ServerBlox.Exceptions.MissingInputException;
import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;
import me.Ralribex.ServerBlox.SBUtils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Item command.
 */
public class Item extends SBCmd {
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public Item(String cmd) {
		super(cmd);
	}
	
	@Override
	public void player(Player p, String[] args) throws SBException {
		if (args.length == 0)
			throw new MissingInputException(p, this);
		ItemStack m = SBUtils.getItem(args[0]);
		if (m == null)
			throw new InvalidItemException(p, this, args[0]);
		// An amount that can't be parsed is ignored and this default stays, so /item stone 5 gives
		// 5 while /item stone x gives defaultItemAmount.
		int am = cfg.getInt("defaultItemAmount");
		if (args.length > 1) {
			try {
				am = Integer.parseInt(args[1]);
			} catch (Exception e) {}
		}
		m.setAmount(am);
		p.getInventory().addItem(m);
		p.updateInventory();
		// The message reads the amount back from the stack rather than from the argument.
		p.sendMessage(lng.get("itemAdd").replaceAll(
				"%item", m.getAmount()+" "+m.getType().toString()));
	}

}
