// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.command;

public class CommandSender {
	private final String name;
	private boolean op;

	public CommandSender(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}

	/** An op has every permission, anyone else none. */
	public boolean hasPermission(String permission) {
		// Ignores permission defaults, unlike Bukkit, where some reach non-ops.
		return op;
	}

	public void sendMessage(String text) {
		System.out.println("[to " + name + "] " + text);
	}
}
