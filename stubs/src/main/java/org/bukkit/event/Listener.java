// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit.event;

public interface Listener {
}
