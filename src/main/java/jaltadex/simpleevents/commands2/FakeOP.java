/*
 * Sends one online player the configured message saying they were made operator, without changing
 * their status, then confirms to the sender. The target is resolved by name before either message
 * goes out.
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

public class FakeOP implements CommandExecutor {
	private SimpleEvents plugin;

	public FakeOP(SimpleEvents plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = plugin.getMessages();
		if (!(sender instanceof Player)) {
			return false;
		}
		Player jugador = (Player) sender;
		if (jugador.hasPermission("trolled.fakeop") || jugador.isOp() || jugador.hasPermission("trolled.*")) {

			if (args.length == 0) {
				jugador.sendMessage(
						ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.fakeOpArgs")));
				return false;
			}
			if (args.length == 1) {
				// Only online players are matched. An offline or unknown name gives null, and the
				// command ends without telling the sender.
				Player target = Bukkit.getPlayer(args[0]);
				if (target == null) {
					return false;
				}
				target.sendMessage(ChatColor.translateAlternateColorCodes('&',
						messages.getString("Messages.fakeOp").replace("%player%", target.getName())));
				// The sender's confirmation fills %target%, while the target's message fills
				// %player%. Both use the resolved player name, not the raw argument.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes(
						'&',
						messages.getString("Messages.fakeOpSuccesfully").replace("%target%",
								target.getName())));
			}

		} else {
			jugador.sendMessage(
					ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}

		return false;
	}

}
