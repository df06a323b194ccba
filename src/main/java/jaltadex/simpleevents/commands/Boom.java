/*
 * Handles a player-only command that sets off an explosion of power 15 at a named online player's
 * position and tells the sender it worked. Access needs the "trolled.boom" node, the wildcard
 * "trolled.*" or operator status. Replies come from the plugin's message configuration, with '&'
 * colour codes translated and %target% replaced by the target's name.
 */
package jaltadex.simpleevents.commands;

import jaltadex.simpleevents.SimpleEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Boom implements CommandExecutor {
	private SimpleEvents plugin;
	
	public Boom(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		// Console and other non-player senders get no reply. Returning false lets Bukkit print the
		// command's usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.boom") || jugador.isOp() || jugador.hasPermission("trolled.*")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.boomArgs")));
				return false;
			}
			// Only exactly one argument does anything. Two or more arguments fall through to the
			// final return false.
			if (args.length == 1) {
				Player explotado = Bukkit.getPlayer(args[0]);
				if (explotado == null) {
					return false;
				}
				Location l = explotado.getLocation();
				explotado.getWorld().createExplosion(l, 15F);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.boomSuccesfully").replace("%target%", explotado.getName())));
				// This is the only path that returns true.
				return true;
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		
		return false;

	}
	
}
