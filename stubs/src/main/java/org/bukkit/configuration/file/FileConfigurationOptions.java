// Stand-in for the Bukkit API; copying defaults matters only to a save.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	
	public FileConfigurationOptions copyDefaults(boolean value) {
		return this;
	}
}
