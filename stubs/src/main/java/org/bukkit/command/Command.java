// Stand-in for the Bukkit server API, not the real server.
package org.bukkit.command;

import java.util.Map;

public class Command {
	protected final String description, usage, permission;

	protected Command(Map<String, Object> yml) {
		description = (String) yml.get("description");
		usage = (String) yml.get("usage");
		permission = (String) yml.get("permission");
	}

	public String getDescription() {
		return description;
	}

	public String getUsage() {
		return usage;
	}
}
