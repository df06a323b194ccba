package jaltadex.simpleevents.commands;

import jaltadex.simpleevents.SimpleEvents;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Toggle command. Each use starts a repeating task that nudges the named player about, and
 * plugin.lagg records which names are currently marked as lagged, with the id of their task.
 */
public class Lag implements CommandExecutor { 
	private SimpleEvents plugin;
	
	public Lag(SimpleEvents plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration messages = this.plugin.getMessages();
		
		if (!(sender instanceof Player)) {
			return false;
		}
		
		Player jugador = (Player) sender;
		
		if (jugador.hasPermission("trolled.lag") || jugador.isOp() || jugador.hasPermission("trolled.*")) {
			if (args.length == 0) {
				jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.lagArgs")));
				return false;
			}
			if (args.length == 1) {
				final Player t = Bukkit.getPlayer(args[0]);
				if (t == null) {
					return false;
				}
				// Every second, randomly nudge the target sideways and turn their view
				int tarea = plugin.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
					
					@Override
					public void run() {
						// The player is looked up again by name on every run, rather than using
						// the reference captured when the command ran. While they are offline the
						// run does nothing.
						Player t = Bukkit.getPlayer(args[0]);
						if (t == null) {
							return;
						}
						Location currentLocation = t.getLocation();
						
						Random random = new Random();
						// The roll is one of 0 to 3. Roll 0 moves x by -1 and yaw by +10. Roll 1
						// moves x by -2 and yaw by +10. Roll 2 moves x by +3 and yaw by +20. Roll
						// 3 leaves the player where they are.
						int roll = random.nextInt(4);
						if (roll == 0) {
							Location newLocation = new Location(currentLocation.getWorld(), currentLocation.getX() - 1, currentLocation.getY(), currentLocation.getZ(), currentLocation.getYaw() + 10F, currentLocation.getPitch());
							t.teleport(newLocation);
						}
						if (roll == 1) {
							Location newLocation = new Location(currentLocation.getWorld(), currentLocation.getX() - 2, currentLocation.getY(), currentLocation.getZ(), currentLocation.getYaw() + 10F, currentLocation.getPitch());
							t.teleport(newLocation);
						}
						if (roll == 2) {
							Location newLocation = new Location(currentLocation.getWorld(), currentLocation.getX() + 3, currentLocation.getY(), currentLocation.getZ(), currentLocation.getYaw() + 20F, currentLocation.getPitch());
							t.teleport(newLocation);
						}
					}
				}, 0L, 20L);
				// The task above is scheduled before this check, so it is started on both the
				// enabling and the disabling call.
				if (!plugin.lagg.containsKey(t.getName())) {
					plugin.lagg.put(t.getName(), tarea);
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.lagEnabled").replace("%target%", t.getName())));
				} else {
					// Only this target's task and the one just scheduled are cancelled.
					Bukkit.getScheduler().cancelTask(tarea);
					Bukkit.getScheduler().cancelTask(plugin.lagg.get(t.getName()));
					plugin.lagg.remove(t.getName());
					jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.lagDisabled").replace("%target%", t.getName())));
				}
			}
		} else {
			jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
		}
		
		return false;

	}
	
}
