// Stand-in for the Bukkit server API, not the real server.
package org.bukkit;

public enum ChatColor {
	GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	/**
	 * Turns each alt character that comes before a colour or format code into the colour sign.
	 */
	public static String translateAlternateColorCodes(char alt, String text) {
		char[] c = text.toCharArray();
		// Unlike Bukkit, this leaves the code letter's case unchanged.
		for (int i = 0; i < c.length - 1; i++)
			if (c[i] == alt && "0123456789abcdefklmnorABCDEFKLMNOR".indexOf(c[i + 1]) >= 0)
				c[i] = '\u00a7';
		return new String(c);
	}
}
