/*
 * Handles a player-only command that strikes lightning at a named online player's current position
 * and confirms it to the sender. Access needs "trolled.lightning", "trolled.*" or operator status.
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

public class Lighting implements CommandExecutor{
	private SimpleEvents plugin;
	
	public Lighting(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.lightning") || jugador.isOp() || jugador.hasPermission("trolled.*")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.lightningArgs")));
				return false;
			}
			if (args.length == 1) {
				Player quemado = Bukkit.getPlayer(args[0]);
				if (quemado == null) {
					return false;
				}
				Location l = quemado.getLocation();
				// strikeLightning makes a real strike rather than the visual-only
				// strikeLightningEffect, so it can damage the target and things around them.
				quemado.getWorld().strikeLightning(l);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.lightningSuccesfully").replace("%target%", quemado.getName())));
				// This is the only true return. A lone argument that names nobody online returns
				// false with no reply from this code.
				return true;
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		
		return false;

	}
	
}
