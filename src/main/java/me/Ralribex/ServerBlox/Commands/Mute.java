/*
 * Mutes a named online player by storing a persistent muted flag in player data, and a chat
 * listener cancels messages from any flagged player and tells them they are muted.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.Exceptions.InvalidPlayerException;
import me.Ralribex.ServerBlox.Exceptions.MissingInputException;
import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Mute a player. Persistent.
 */
public class Mute extends SBCmd {

	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public Mute(String cmd) {
		super(cmd);
	}
	
	@Override
	public void player(Player p, String[] args) throws SBException {
		if (args.length == 0)
			throw new MissingInputException(p, this);
		// The player is looked up twice, and this first lookup only rejects an unknown name.
		if (matchPlayer(args[0]) == null) {
			throw new InvalidPlayerException(p, this, args[0]);
		}
		Player pp = matchPlayer(args[0]);
		addPlayerData(pp, "muted", true);
		p.sendMessage(lng.get("playerMuted").replaceAll("%player", pp.getDisplayName()));
	}
	
	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Object b = getPlayerData(e.getPlayer(), "muted");
		// A player with no stored flag counts as not muted.
		if (b == null) b = false;
		if ( (Boolean) b) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(lng.get("youMuted"));
		}
	}
}
