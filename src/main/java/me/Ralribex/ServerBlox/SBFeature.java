/*
 * Base of the features: the constructor registers the instance as a listener and then calls
 * init(), so an override runs before the subclass's field initialisers and constructor body.
 */
package me.Ralribex.ServerBlox;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;

/**
 * Base of every feature.
 */
public class SBFeature implements Listener {
	
	/**
	 * Constructor. Registers the feature's event listener, then sets it up.
	 * @param identifier The feature's name.
	 */
	public SBFeature(String identifier) {
		Bukkit.getPluginManager().registerEvents(this, SBUtils.getPlugin());
		init();
	}
	
	/**
	 * Sets the feature up; does nothing unless a feature overrides it.
	 */
	public void init() {}
}
