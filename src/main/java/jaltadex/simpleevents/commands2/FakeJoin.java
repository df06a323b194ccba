/*
 * Broadcasts the configured join message to the whole server, with the given text as the player's
 * name; no player actually joins. Only players with the fakejoin node, operators or the wildcard
 * node may use it.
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

public class FakeJoin implements CommandExecutor {
	private SimpleEvents plugin;

	public FakeJoin(SimpleEvents plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		FileConfiguration messages = plugin.getMessages();

		if (!(sender instanceof Player)) {
			return false;
		}
		Player jugador = (Player) sender;
		if (jugador.hasPermission("trolled.fakejoin") || jugador.isOp() || jugador.hasPermission("trolled.*")) {

			// With no argument the sender only gets the usage text from the messages file. With
			// two or more arguments nothing is sent at all.
			if (args.length == 0) {
				jugador.sendMessage(
						ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.fakeJoinArgs")));
				return false;
			}
			if (args.length == 1) {
				// The argument replaces %player% before '&' codes are translated, so any '&' codes
				// typed in the name are coloured too.
				Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&',
						messages.getString("Messages.fakeJoinMessage").replace("%player%", args[0])));
			}

		} else {
			jugador.sendMessage(
					ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}

		return false;
	}

}
