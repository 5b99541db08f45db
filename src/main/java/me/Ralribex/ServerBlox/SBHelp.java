/*
 * Reads a command's usage and description from its plugin.yml entry, with <command> in the usage
 * replaced by the name; SBException.frame prints both.
 */
package me.Ralribex.ServerBlox;

/**
 * A command's help from plugin.yml.
 */
public class SBHelp {
	
	/**
	 * @return The command's usage, with &lt;command&gt; filled in.
	 */
	public static String getUsage(String cmd) {
		return SBUtils.getPlugin().getCommand(cmd).getUsage().replace("<command>", cmd);
	}
	
	/**
	 * @return The command's description.
	 */
	public static String getDesc(String cmd) {
		return SBUtils.getPlugin().getCommand(cmd).getDescription();
	}
}
