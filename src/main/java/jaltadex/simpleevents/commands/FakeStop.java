/*
 * Handles a player-only command that disconnects a named online player and shows them the
 * configured fake-stop text as the kick reason. Access needs "trolled.fakestop", "trolled.*" or
 * operator status.
 */
package jaltadex.simpleevents.commands;

import jaltadex.simpleevents.SimpleEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class FakeStop implements CommandExecutor {
	private SimpleEvents plugin;
	
	public FakeStop(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.fakestop") || jugador.isOp() || jugador.hasPermission("trolled.*")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.fakeStopArgs")));
				return false;
			}
			if (args.length == 1) {
				Player kickeado = Bukkit.getPlayer(args[0]);
				// An unknown name ends the command with no message from this code.
				if (kickeado == null) {
					return false;
				}
				// The kick reason has its '&' colour codes translated in the same way as the chat
				// messages. The sender receives no confirmation on success.
				kickeado.kickPlayer(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.fakeStopMessage")));
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		
		// Every path returns false, including a successful kick.
		return false;

	}
	
}
