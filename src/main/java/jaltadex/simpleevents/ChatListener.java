/*
 * Cancels chat from a player who has a stored chat target and makes that target send the same text
 * instead. If the target has gone offline, the sender gets the configured offline message.
 */
package jaltadex.simpleevents;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {

    private SimpleEvents plugin;
    public ChatListener(SimpleEvents plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void alChatear(AsyncPlayerChatEvent event)
    {
        FileConfiguration messages = this.plugin.getMessages();
        Player jugador = event.getPlayer();
        String mensaje = event.getMessage();
        if (mensaje.startsWith("/"))
            return;
        // Redirect the message so it is sent as the chosen player
        if (this.plugin.contieneChatUsuario(jugador))
        {
            // Cancelling first means the original text is never shown, even when the target is
            // offline and nothing is resent.
            event.setCancelled(true);
            ChatUsuario chatUsuario = this.plugin.getChatUsuario(jugador);
            Player jugadorChat = chatUsuario.getJugadorChat();
            if (!jugadorChat.isOnline())
            {
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString("Messages.chatOfflinePlayer")));
            } else
            {
                jugadorChat.chat(mensaje);
            }
        }

    }
}
