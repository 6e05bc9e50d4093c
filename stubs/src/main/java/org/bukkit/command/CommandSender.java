// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
