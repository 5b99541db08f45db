/*
 * Reloads a plugin by name, ServerBlox by default, by disabling it and then enabling it again
 * through the plugin manager.
 */
package me.Ralribex.ServerBlox.Commands;

import me.Ralribex.ServerBlox.Exceptions.InvalidPluginException;
import me.Ralribex.ServerBlox.SBCmd;
import me.Ralribex.ServerBlox.SBException;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

/**
 * Reloads a given plugin. Default: ServerBlox.
 */
public class PReload extends SBCmd {
	
	/**
	 * Constructor.
	 * @param cmd String to register the Command under.
	 */
	public PReload(String cmd) {
		super(cmd);
	}
	
	@Override
	public void both(CommandSender p, String[] args) throws SBException {
		String pl = "ServerBlox";
		if (args.length > 0)
			pl = args[0];
		// A name the plugin manager doesn't know yields null and leads to the exception branch.
		Plugin ppl = Bukkit.getPluginManager().getPlugin(pl);
		if (ppl != null) {
			// Disabling comes first, so the plugin runs its shutdown before it is enabled again.
			Bukkit.getPluginManager().disablePlugin(ppl);
			Bukkit.getPluginManager().enablePlugin(ppl);
			p.sendMessage(lng.get("pluginReloaded").replaceAll("%plugin", pl));
		} else
			throw new InvalidPluginException(p, this, args[0]);
	}

}
