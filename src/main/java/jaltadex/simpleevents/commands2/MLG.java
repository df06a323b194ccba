/*
 * Lifts a named online player 100 blocks straight up in survival mode and gives them a water
 * bucket, then tells the sender it worked. The game mode is set first, then the teleport happens,
 * then the bucket is added.
 */
package jaltadex.simpleevents.commands2;

import jaltadex.simpleevents.SimpleEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class MLG implements CommandExecutor {
	private SimpleEvents plugin;

	public MLG(SimpleEvents plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = plugin.getMessages();
		if (!(sender instanceof Player)) {
			return false;
		}
		Player jugador = (Player) sender;
		if (jugador.hasPermission("trolled.mlg") || jugador.isOp() || jugador.hasPermission("trolled.*")) {

			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.mlgArgs")));
				return false;
			}
			if (args.length == 1) {
				Player agua = Bukkit.getPlayer(args[0]);
				if (agua == null) {
					return false;
				}
				Location l = agua.getLocation();
				// Only the height changes. A player at y 64 is sent to y 164 with the same X, Z
				// and facing.
				l.setY(l.getY() + 100.0D);
				// Survival is set before the teleport, so the target falls in a mode that takes
				// fall damage.
				agua.setGameMode(GameMode.SURVIVAL);
				agua.teleport(l);
				// The bucket joins whatever the inventory already holds.
				agua.getInventory().addItem(new ItemStack(Material.WATER_BUCKET));
				// The confirmation names the resolved player, not the typed argument.
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
						messages.getString("Messages.mlgSuccesfully").replace("%target%", agua.getName())));
			}

		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}

		return false;
	}

}
