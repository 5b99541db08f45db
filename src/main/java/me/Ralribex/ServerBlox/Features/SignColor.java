/*
 * Translates color codes on all four lines of a sign as it is edited, only for players holding the
 * sign color permission.
 */
package me.Ralribex.ServerBlox.Features;

import me.Ralribex.ServerBlox.SBFeature;
import me.Ralribex.ServerBlox.SBUtils;

import org.bukkit.event.EventHandler;
import org.bukkit.event.block.SignChangeEvent;

/**
 * --------------------------
 * SignColor.java
 * --------------------------
 * Allow users to use Chat Colors (color codes) on line of signs.
 * Use SBUtils.colorize().
 **/
public class SignColor extends SBFeature {
	public SignColor(String identifier) {
		super(identifier);
	}

	@Override
	public void init() {
		
	}
	
	@EventHandler
	public void onSignChange(SignChangeEvent e) {
		// Without the permission, lines keep their raw codes as typed.
		if (e.getPlayer().hasPermission("serverblox.world.signcolor")) {
			// Sign lines are indexed 0 to 3; each is colorized and written back into the event.
			e.setLine(0, SBUtils.colorize(e.getLine(0)));
			e.setLine(1, SBUtils.colorize(e.getLine(1)));
			e.setLine(2, SBUtils.colorize(e.getLine(2)));
			e.setLine(3, SBUtils.colorize(e.getLine(3)));
		}
	}
}
