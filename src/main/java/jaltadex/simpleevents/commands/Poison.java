/*
 * Handles a player-only command that poisons a named online player for ten seconds and confirms it
 * to the sender. Access needs "trolled.poison", "trolled.*" or operator status.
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Poison implements CommandExecutor {
	
	private SimpleEvents plugin;
	
	public Poison(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		if (!(sender instanceof Player)) {
            return false;
        }
        
        Player jugador = (Player) sender;
        
        if (jugador.hasPermission("trolled.poison") || jugador.hasPermission("trolled.*") || jugador.isOp()) {
        	if (args.length == 0) {
        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.poisonArgs")));
            return false;
        	}
        
        	if (args.length == 1) {
        		Player envenenado = Bukkit.getPlayer(args[0]);
        		if (envenenado == null) {
        			return false;
        		}
        		// 200 ticks at 20 per second is 10 seconds. Amplifier 1 gives Poison II, and false
        		// marks the effect as not ambient.
        		envenenado.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 200, 1, false));
        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.poisonSuccesfully").replace("%target%", envenenado.getName())));
        		// Only success returns true.
        		return true;
        	}
        	} else {
        		jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
        	}
        	// Reached for a missing permission or for more than one argument.
        	return false;
        }
	
}
