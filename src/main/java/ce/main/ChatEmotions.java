/*
 * Plugin entry point. On enable it binds each emotion command name to its executor, writes the
 * default config if none is on disk, and logs a version banner. On disable it logs a matching
 * banner.
 */
package ce.main;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class ChatEmotions extends JavaPlugin {
	
	/**
	 * Set only in onEnable, and onDisable relies on it having been set there.
	 */
	public Logger log;
	
	@Override
	public void onEnable() {
		
		// Each name must be declared in the plugin description, or getCommand returns null. Every
		// executor shares this plugin's config.
		getCommand("happy").setExecutor(new Happy(this));
		getCommand("sad").setExecutor(new Sad(this));
		getCommand("angry").setExecutor(new Angry(this));
		getCommand("afraid").setExecutor(new Afraid(this));
		getCommand("ashamed").setExecutor(new Ashamed(this));

		log = this.getLogger();
		
		// The check looks for config.yml inside the plugin's data folder.
		File config = new File(this.getDataFolder() + File.separator + "config.yml");
		if(!config.exists()) {
			log.severe("Config file doesn't exist!");
			log.info("Creating new config file...");
			// Copying defaults and then saving writes the bundled config.yml, so the message keys
			// the executors read exist.
			getConfig().options().copyDefaults(true);
			saveDefaultConfig();			
		}
		log.info("|===========================|");
		log.info("|         MakerOne          |");
		log.info("|   ChatEmotions enabled!   |");
		log.info("|        Version " + this.getDescription().getVersion() + "        |");
		log.info("|===========================|");
	}
	
	@Override
	public void onDisable() {
		log.info("|===========================|");
		log.info("|         MakerOne          |");
		log.info("|   ChatEmotions disabled!  |");
		log.info("|        Version " + this.getDescription().getVersion() + "        |");
		log.info("|===========================|");
	}

}
