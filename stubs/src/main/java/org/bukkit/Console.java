// Stand-in for the Bukkit server: enables plugins/*.jar and runs commands from standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	
	public static JavaPlugin load(File file, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, Console.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.yaml.get("main").toString()).getDeclaredConstructor().newInstance();
		plugin.init(description, pluginsFolder);
		return plugin;
	}
	
	public static void main(String[] args) throws Exception {
		List<JavaPlugin> plugins = new ArrayList<>();
		for(File file : new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"))) {
			plugins.add(load(file, file.getParentFile()));
			// Each plug-in is enabled right after it is loaded, whereas Bukkit loads all plug-ins
			// before enabling any.
			plugins.get(plugins.size() - 1).onEnable();
		}
		Scanner in = new Scanner(System.in);
		for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop");) {
			int colon = line.indexOf(": ");
			String name = colon < 0 ? "CONSOLE" : line.substring(0, colon);
			String[] words = line.substring(colon + 1).trim().replaceFirst("^/", "").split(" ");
			Command command = null;
			for(JavaPlugin plugin : plugins) {
				command = command != null ? command : plugin.getCommand(words[0]);
			}
			if(command == null) {
				System.out.println("Unknown command.");
			} else {
				command.execute(() -> name, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		for(JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}
}
