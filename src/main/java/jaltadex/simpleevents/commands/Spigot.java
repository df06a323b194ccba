/*
 * Handles the command that sets or clears whose name a player chats under. A player with
 * trolled.chat, trolled.* or operator status runs "set <name>": an online name stores a pairing
 * that the chat listener reads, their own name removes it, and anything else gets the configured
 * usage message.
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

public class Spigot implements CommandExecutor {

    private SimpleEvents plugin;
    public Spigot(SimpleEvents plugin) {
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        FileConfiguration messages = this.plugin.getMessages();
        // Non-player senders such as the console are ignored silently, and returning true keeps
        // Bukkit from printing the usage text.
        if (!(sender instanceof Player))
            return true;
        Player jugador = (Player) sender;
        if (!jugador.hasPermission("trolled.chat") && !jugador.isOp() && !jugador.hasPermission("trolled.*"))
        {
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.noPermsMessage")));
            // Returning false here makes Bukkit also show the command's usage line.
            return false;
        }
        // Extra arguments are ignored, so "set Steve extra" still targets Steve.
        if (args.length >= 2)
        {
            if (args[0].equalsIgnoreCase("set"))
            {
                // Bukkit.getPlayer only matches online players, so an unknown or offline name
                // gives null and the offline message.
                Player jugadorChat = Bukkit.getPlayer(args[1]);
                if (jugadorChat == null)
                {
                    jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.chatOfflinePlayer")));
                } else
                {
                    // Naming yourself switches back to normal chat
                    if (jugador.getName().equalsIgnoreCase(jugadorChat.getName()))
                    {
                        this.plugin.removerChatUsuario(jugador);
                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.chatNormal")));
                    }
                    else {
                        this.plugin.agregarChatUsuario(jugador, jugadorChat);
                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.chatWritingAsPlayer")));
                    }
                }
            } else
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.chatArgs")));
        } else
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.chatArgs")));
        return true;
    }
}
