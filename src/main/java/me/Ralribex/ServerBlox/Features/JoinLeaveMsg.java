/*
 * Replaces join and quit broadcasts with formats from the config, putting the player's display
 * name in place of each %player before translating color codes.
 */
package me.Ralribex.ServerBlox.Features;

import me.Ralribex.ServerBlox.SBFeature;
import me.Ralribex.ServerBlox.SBUtils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

/**
 * --------------------------
 * JoinLeaveMsg.java
 * --------------------------
 * Overrides the standard join/leave message of minecraft with the configured
 * server format, filling in the player's display name.
 **/
public class JoinLeaveMsg extends SBFeature {
    public JoinLeaveMsg(String identifier) {
        super(identifier);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // The format is read from the config on every join, so an edited value applies to the next
        // event; because colorizing follows substitution, codes inside the display name are
        // translated too.
        e.setJoinMessage(SBUtils.colorize(SBUtils.getPlugin().cfg.getString("joinMessageFormat")
				.replaceAll("%player", e.getPlayer().getDisplayName())));
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent e) {
        // Same steps as the join handler, using the quitMessageFormat key.
        e.setQuitMessage(SBUtils.colorize(SBUtils.getPlugin().cfg.getString("quitMessageFormat")
				.replaceAll("%player", e.getPlayer().getDisplayName())));
    }
}
