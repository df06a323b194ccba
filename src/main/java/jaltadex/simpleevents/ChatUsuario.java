/*
 * Pairs a player with the player whose name their chat appears under; the constructor fills both
 * fields through the setters, which can replace them later.
 */
package jaltadex.simpleevents;

import org.bukkit.entity.Player;

public class ChatUsuario
{
    public ChatUsuario(Player jugador, Player jugadorChat)
    {
        setJugador(jugador);
        setJugadorChat(jugadorChat);
    }

    public Player getJugador() {
        return this.jugador;
    }
    public void setJugador(Player jugador) {
        this.jugador = jugador;
    }
    private Player jugador;
    public Player getJugadorChat() {
        return this.jugadorChat;
    }
    public void setJugadorChat(Player jugadorChat) {
        this.jugadorChat = jugadorChat;
    }
    private Player jugadorChat;
}
