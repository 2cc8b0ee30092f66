// Stand-in for the Bukkit API: a plug-in's main class, set up by the console.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;
	private Map<Object, Command> commands = new HashMap<>();
	
	public void init(PluginDescriptionFile description, File pluginsFolder) {
		this.description = description;
		dataFolder = new File(pluginsFolder, getName());
		// A plugin.yml without a commands section fails here, while Bukkit accepts plug-ins with
		// no commands.
		for(Object name : ((Map<?, ?>) description.yaml.get("commands")).keySet()) {
			commands.put(name, new Command());
		}
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
	
	public String getName() {
		return description.yaml.get("name").toString();
	}
	
	public Command getCommand(String name) {
		return commands.get(name);
	}
	
	public Logger getLogger() {
		// Messages get no plug-in name prefix here, unlike Bukkit's plug-in logger.
		return Logger.getLogger(getName());
	}
	
	public File getDataFolder() {
		return dataFolder;
	}
	
	public PluginDescriptionFile getDescription() {
		return description;
	}
	
	public FileConfiguration getConfig() {
		if(config == null) {
			File file = new File(dataFolder, "config.yml");
			try {
				config = new FileConfiguration(file.exists() ? new Yaml().load(Files.readString(file.toPath())) : null,
						new Yaml().load(getClass().getResourceAsStream("/config.yml")));
			} catch(IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
	
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		try {
			if(!file.exists()) {
				dataFolder.mkdirs();
				Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
			}
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
