// Stand-in for a Minecraft server, so that the plug-in can be started and used here; not a real
// server. It loads one plug-in jar and lets players, typed in on standard input, run commands.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	private final File pluginsFolder;
	private JavaPlugin plugin;
	private Map<String, Object> commands = new HashMap<>();
	/** Messages sent to the server console, the one sender that is not a player. */
	public final List<String> console = new ArrayList<>();

	public StandInServer(File pluginsFolder){
		this.pluginsFolder = pluginsFolder;
		Bukkit.players.clear();
		Bukkit.pluginManager = new PluginManager();
	}

	/** Loads the plug-in that plugin.yml in the jar (or class folder) names, gives it plugins/NAME/ and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File jar) throws Exception {
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		if (description.get("commands") != null)
			commands = (Map<String, Object>) description.get("commands");
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.setDataFolder(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/** Takes one input line: "join NAME", "join NAME op", "NAME /LABEL ARGS..." or "console /LABEL ARGS...". */
	public void handle(String line){
		String[] words = line.trim().split("\\s+");
		if (words[0].equals("join") && words.length >= 2){
			Bukkit.players.put(words[1], new Player(words[1], words.length > 2 && words[2].equals("op")));
			return;
		}
		CommandSender sender = words[0].equals("console") ? console::add : Bukkit.players.get(words[0]);
		if (sender == null || words.length < 2 || !words[1].startsWith("/"))
			return;
		int consoleSeen = console.size();
		Map<Player, Integer> seen = new HashMap<>();
		for (Player online : Bukkit.players.values())
			seen.put(online, online.getMessages().size());
		String label = words[1].substring(1);
		String declared = null;
		for (String name : commands.keySet())
			if (name.equalsIgnoreCase(label))
				declared = name;
		if (declared == null)
			sender.sendMessage("Unknown command.");
		else
			plugin.onCommand(sender, new Command(declared), label, Arrays.copyOfRange(words, 2, words.length));
		for (String message : console.subList(consoleSeen, console.size()))
			System.out.println("[console] " + message.replaceAll("\u00A7.", ""));
		for (Player online : Bukkit.players.values())
			for (String message : online.getMessages().subList(seen.get(online), online.getMessages().size()))
				System.out.println("[" + online.getName() + "] " + message.replaceAll("\u00A7.", ""));
		for (Player online : Bukkit.players.values())
			System.out.println(online.getName() + ": flight " + online.getAllowFlight() + ", health scale "
					+ online.getHealthScale() + ", effects " + online.getActivePotionEffects());
	}

	/** Starts with the path of the plug-in jar, then reads lines from standard input until it ends. */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File("plugins"));
		server.load(new File(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine())
			server.handle(line);
	}
}
