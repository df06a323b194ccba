/*
 * Drops a named online player's health to a single heart and reports it to the sender. The sender
 * must pass the permission check first. A missing argument gets the usage message, and an unknown
 * name ends the command silently.
 */
package jaltadex.simpleevents.commands2;

import jaltadex.simpleevents.SimpleEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class OneHearth implements CommandExecutor {
	private SimpleEvents plugin;

	public OneHearth(SimpleEvents plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		FileConfiguration messages = plugin.getMessages();
		if (!(sender instanceof Player)) {
			return false;
		}
		Player jugador = (Player) sender;
		// Any one of the "trolled.onehearth" node, operator status or the "trolled.*" node is
		// enough.
		if (jugador.hasPermission("trolled.onehearth") || jugador.isOp() || jugador.hasPermission("trolled.*")) {

			if (args.length == 0) {
				jugador.sendMessage(
						ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.oneHeartArgs")));
				return false;
			}
			if (args.length == 1) {
				// Null when no online player matches the argument.
				Player muerto = Bukkit.getPlayer(args[0]);
				if (muerto == null) {
					return false;
				}
				// Health counts half-hearts, so 2.0 is one full heart. A player at the default
				// 20.0 goes from ten hearts to one.
				muerto.setHealth(2.0D);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
						messages.getString("Messages.oneHeartSuccesfully").replace("%target%",
								muerto.getName())));
			}

		} else {
			// Senders failing all three checks get only the shared no-permission message.
			jugador.sendMessage(
					ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}

		return false;
	}

}
