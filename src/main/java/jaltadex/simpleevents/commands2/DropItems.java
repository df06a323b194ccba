/*
 * Handles a player-only command that makes a named online player drop the stack in their hand on
 * the ground and removes that stack from their inventory. The permission and argument checks
 * follow the same order as the chicken command, and the chat texts come from the plugin's messages
 * configuration.
 */
package jaltadex.simpleevents.commands2;

import jaltadex.simpleevents.SimpleEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DropItems implements CommandExecutor{
    
    private SimpleEvents plugin;
    
    public DropItems(SimpleEvents plugin){
        this.plugin =plugin;
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        
        FileConfiguration messages = this.plugin.getMessages();
        if (!(sender instanceof Player)) {
            return false;
        }
        Player jugador = (Player) sender;
        if (jugador.hasPermission("trolled.dropitem")
                || jugador.isOp()
                || jugador.hasPermission("trolled.*")) {
            if (args.length == 0) {
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.dropArgs")));
                return false;
            } else {
                if (args.length == 1) {
                    // getPlayer searches only online players and may match the start of a name; if
                    // nothing matches, the method returns with no message.
                    Player otro = Bukkit.getPlayer(args[0]);
                    if (otro == null) {
                        return false;
                    } else {
                        Location l = otro.getLocation();
                        ItemStack item = otro.getItemInHand();
                        // An empty hand reports AIR, and in that case nothing is dropped and no
                        // message is sent.
                        if (item != null && item.getType() != Material.AIR) {
                            // dropItemNaturally places the item entity near l with a slight random
                            // offset.
                            otro.getWorld().dropItemNaturally(l, item);
                            // removeItem takes away up to the stack's amount of matching items
                            // from anywhere in the inventory, which is not necessarily the hand
                            // slot.
                            otro.getInventory().removeItem(item);
                            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.dropSuccesfully").replace("%target%", otro.getName())));
                            // Only a completed drop returns true, so this is the one case where
                            // Bukkit does not add the usage text.
                            return true;
                        }
                    }
                }
            }
        } else {
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
        }
        return false;
    }
}
