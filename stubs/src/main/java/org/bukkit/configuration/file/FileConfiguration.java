// Stand-in for the Bukkit API: config.yml, the jar's one as defaults.
package org.bukkit.configuration.file;

import java.util.Map;
import java.util.Objects;

public class FileConfiguration {
	
	private Object values;
	private Object defaults;
	
	public FileConfiguration(Object values, Object defaults) {
		this.values = values;
		this.defaults = defaults;
	}
	
	public FileConfigurationOptions options() {
		return new FileConfigurationOptions();
	}
	
	public String getString(String path) {
		Object value = get(values, path);
		return Objects.toString(value != null ? value : get(defaults, path), null);
	}
	
	private static Object get(Object section, String path) {
		for(String key : path.split("\\.")) {
			// Numeric YAML keys are missed here; Bukkit stores every key as a string.
			section = section instanceof Map ? ((Map<?, ?>) section).get(key) : null;
		}
		return section;
	}
}
