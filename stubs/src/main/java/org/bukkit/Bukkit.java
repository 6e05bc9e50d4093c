// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	// Filled and reset by the stand-in server.
	static final Map<String, Player> players = new LinkedHashMap<>();
	static PluginManager pluginManager = new PluginManager();

	private Bukkit(){
	}

	public static PluginManager getPluginManager(){
		return pluginManager;
	}

	/** The online player with exactly this name, else null. */
	public static Player getPlayerExact(String name){
		return players.get(name);
	}
}
