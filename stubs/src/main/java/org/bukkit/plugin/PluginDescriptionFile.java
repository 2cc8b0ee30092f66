// Stand-in for the Bukkit API: plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	
	public final Map<String, Object> yaml;
	
	/**
	 * Nothing is checked here; Bukkit rejects a plugin.yml lacking name, main or version.
	 */
	public PluginDescriptionFile(InputStream stream) {
		yaml = new Yaml().load(stream);
	}
	
	public String getVersion() {
		return yaml.get("version").toString();
	}
}
