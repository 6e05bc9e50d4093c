// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit.command;

public class Command {

	private final String name;

	public Command(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}
}
