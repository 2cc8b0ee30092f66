/*
 * Broadcasts one chat line to the whole server when the afraid command runs. The text comes from
 * the config key messages.afraid.
 */
package ce.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Afraid implements CommandExecutor {
	
	private ChatEmotions plugin;
	
	public Afraid(ChatEmotions plugin) {
		this.plugin = plugin;}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String playerName = sender.getName();		
		// Ampersand colour codes become section-sign codes before {player} is filled in, so an
		// ampersand in the sender's name stays as it is.
		Bukkit.broadcastMessage(plugin.getConfig().getString("messages.afraid")
				.replace("&", "§")
				.replace("{player}", playerName));
		return true;
	}
}
