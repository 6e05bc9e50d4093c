// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), BOLD('l'), RED('c'), GOLD('6'), STRIKETHROUGH('m');

	private final char code;

	ChatColor(char code){
		this.code = code;
	}

	@Override
	public String toString(){
		return "\u00A7" + code;
	}
}
