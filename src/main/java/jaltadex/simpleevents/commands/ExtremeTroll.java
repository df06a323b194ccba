/*
 * Handles a player-only command that blinds and slows a named online player, spawns two blazes and
 * four zombies on them, and then confirms to the sender. Access needs "trolled.et", "trolled.*" or
 * operator status. The target must be online when the command runs, because the name is resolved
 * through Bukkit.getPlayer.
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ExtremeTroll implements CommandExecutor {
	private SimpleEvents plugin;
	
	public ExtremeTroll(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.et") || jugador.isOp() || jugador.hasPermission("trolled.*")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.extremeTrollArgs")));
				return false;
			}
			if (args.length == 1) {
				Player jugadorTrolleado = Bukkit.getPlayer(args[0]);
				if (jugadorTrolleado == null) {
					return false;
				}
				// Durations are in ticks at 20 per second: blindness lasts 300 ticks (15 seconds)
				// and slowness lasts 30 ticks (1.5 seconds). Amplifier 15 means effect level 16.
				jugadorTrolleado.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 15));
				jugadorTrolleado.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 30, 15));
				// All six mobs share one unchanged location, so they spawn stacked on the target's
				// exact position.
				Location l = jugadorTrolleado.getLocation();
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.BLAZE);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.BLAZE);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ZOMBIE);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ZOMBIE);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ZOMBIE);
				jugadorTrolleado.getWorld().spawnEntity(l, EntityType.ZOMBIE);
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.extremeTrollSuccesfully").replace("%target%", jugadorTrolleado.getName())));
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		// Success also reaches this line, so the command always reports false to Bukkit.
		return false;

	}
	
}
