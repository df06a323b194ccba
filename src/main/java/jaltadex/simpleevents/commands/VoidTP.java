/*
 * Handles a player-only command that teleports a named online player straight down to Y = -1 at
 * the same X and Z, then confirms it to the sender. Access needs "trolled.voidtp", "trolled.*" or
 * operator status.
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

public class VoidTP implements CommandExecutor {
	private SimpleEvents plugin;
	
	public VoidTP(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.voidtp") || jugador.isOp() || jugador.hasPermission("trolled.*")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.voidTpArgs")));
				return false;
			}
			if (args.length == 1) {
				Player vacio = Bukkit.getPlayer(args[0]);
				if (vacio == null) {
					return false;
				}
				Location l = vacio.getLocation();
				// Only the height changes. X, Z, world, yaw and pitch come from the target's
				// current location, so a player at (100, 64, 200) lands at (100, -1, 200).
				l.setY(-1);
				vacio.teleport(l);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.voidTpSuccesfully").replace("%target%", vacio.getName())));
				// Only success returns true. Every other path returns false, which makes Bukkit
				// show the usage text.
				return true;
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		
		return false;

	}
	
}
