/*
 * Handles a player-only command that flings a named online player straight upward and confirms it
 * to the sender. Access needs "trolled.launch", "trolled.*" or operator status.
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
import org.bukkit.util.Vector;

public class Launch implements CommandExecutor {
	private SimpleEvents plugin;
	
	public Launch(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.launch") || jugador.hasPermission("trolled.*") || jugador.isOp()) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.launchArgs")));
				return false;
			}
			
			if (args.length == 1) {
				Player t = Bukkit.getPlayer(args[0]);
				if (t == null) {
					return false;
				}
				// The velocity replaces the target's current motion rather than adding to it. It
				// is 0 on X and Z and 20 upward on Y, in blocks per tick.
				t.setVelocity(new Vector(0,20,0));
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.launchSuccesfully").replace("%target%", t.getName())));
				// Only this success path returns true. No arguments, an unknown name, extra
				// arguments or a missing permission all return false.
				return true;
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		return false;

	}
	
}
