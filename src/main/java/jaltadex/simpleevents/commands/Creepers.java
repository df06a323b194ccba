/*
 * Handles a player-only command that spawns four creepers next to a named online player and
 * confirms it to the sender. Access is granted by "trolled.creepers", "trolled.*" or operator
 * status. Every path ends in return false, so Bukkit also shows the usage text after a successful
 * run.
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
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public class Creepers implements CommandExecutor {
	private SimpleEvents plugin;
	
	public Creepers(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.creepers") || jugador.isOp() || jugador.hasPermission("trolled.*")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.creepersArgs")));
				return false;
			}
			if (args.length == 1) {
				Player jugadorTrolleado = Bukkit.getPlayer(args[0]);
				// An offline or unknown name ends the command without any message from this code.
				if (jugadorTrolleado == null) {
					return false;
				}
				// The same Location object is shifted between spawns, so each offset is relative
				// to the previous one. For a player at x=10, z=20 the creepers appear at (11,20),
				// (10,20), (10,19) and (10,20), which puts two of them on the player's own
				// position.
				Location l = jugadorTrolleado.getLocation();
				l.setX(l.getX() + 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
				l.setX(l.getX() - 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
				l.setZ(l.getZ() - 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
				l.setZ(l.getZ() + 1);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.CREEPER);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.creepersSuccesfully").replace("%target%", jugadorTrolleado.getName())));
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		return false;

	}
	
}
