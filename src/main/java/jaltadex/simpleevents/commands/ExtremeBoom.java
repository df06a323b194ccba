/*
 * Handles a player-only command that creates an explosion of power 150 at a named online player's
 * position, ten times the power used by Boom. Access needs "trolled.exboom", "trolled.*" or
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

public class ExtremeBoom implements CommandExecutor {
	private SimpleEvents plugin;
	
	public ExtremeBoom(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.exboom") || jugador.isOp() || jugador.hasPermission("trolled.*")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.exBoomArgs")));
				return false;
			}
			if (args.length == 1) {
				Player explotadisimo = Bukkit.getPlayer(args[0]);
				// An unknown or offline name returns false with no message to the sender.
				if (explotadisimo == null) {
					return false;
				}
				Location l = explotadisimo.getLocation();
				explotadisimo.getWorld().createExplosion(l, 150F);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.extremeBoomSuccesfully").replace("%target%", explotadisimo.getName())));
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		// Success also reaches this return false, so the sender sees both the success message and
		// Bukkit's usage text.
		return false;

	}
	
}
