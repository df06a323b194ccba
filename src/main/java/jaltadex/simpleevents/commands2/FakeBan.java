/*
 * Handles a player-only command that disconnects a named online player with a configured kick
 * text, putting the sender's name in place of %operator%. It checks permissions and the argument
 * count in the same order as the other commands and reads its texts from the plugin's messages
 * configuration.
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

public class FakeBan implements CommandExecutor {
    
    private SimpleEvents plugin;
    
    public FakeBan(SimpleEvents plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration messages = this.plugin.getMessages();
        if (!(sender instanceof Player)) {
            return false;
        }
        Player jugador = (Player) sender;
        if (jugador.hasPermission("trolled.fakeban")
                || jugador.isOp()
                || jugador.hasPermission("trolled.*")){
            if (args.length == 0){
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.fakeBanArgs")));
                return false;
            } else {
                if (args.length == 1){
                    // getPlayer searches only online players and may match the start of a name.
                    Player baneado = Bukkit.getPlayer(args[0]);
                    if (baneado == null){
                        return false;
                    } else {
                        // kickPlayer only disconnects the target. Nothing is added to any ban list
                        // here, so the target can reconnect straight away.
                        baneado.kickPlayer(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.fakeBanMessage").replace("%operator%", jugador.getName())));
                        // A kick returns true, so Bukkit does not send the usage text; every other
                        // path ends in false.
                        return true;
                    }
                }
            }
        } else {
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
        }
        return false;
    }
}
