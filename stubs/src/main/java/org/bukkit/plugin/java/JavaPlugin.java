// Stand-in for the Bukkit API so that the plug-in can build and run here; not the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File dataFolder;
	private FileConfiguration config;

	/** Called by whoever loads the plug-in, before onEnable. */
	public void setDataFolder(File dataFolder){
		this.dataFolder = dataFolder;
	}

	public void onEnable(){
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		return false;
	}

	/** Loads once: the bundled config.yml, with the data folder's config.yml laid over it when that exists. */
	public FileConfiguration getConfig(){
		if (config == null){
			config = new FileConfiguration();
			File file = new File(dataFolder, "config.yml");
			try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")){
				config.load(bundled);
				if (file.exists()){
					try (InputStream in = new FileInputStream(file)){
						config.load(in);
					}
				}
			} catch (IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	/** Copies the bundled config.yml into the data folder only when no config.yml is there yet. */
	public void saveDefaultConfig(){
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
			return;
		try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")){
			dataFolder.mkdirs();
			Files.copy(bundled, file.toPath());
		} catch (IOException e){
			throw new UncheckedIOException(e);
		}
	}
}
