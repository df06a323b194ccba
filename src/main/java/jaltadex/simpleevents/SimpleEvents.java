/*
 * Enables the plugin: copies the default messages.yml into the data folder, loads it, gives each
 * of the nineteen commands an executor built with this instance, and registers one chat listener
 * built the same way. Through that instance the executors and the listener can reach the loaded
 * messages, the public lagg map and the list of players who chat under another player's name. That
 * list holds at most one entry per player: agregarChatUsuario adds or updates it, getChatUsuario
 * finds it and removerChatUsuario drops it. getMessages gives null until onEnable has run.
 */
package jaltadex.simpleevents;

import jaltadex.simpleevents.commands.Boom;
import jaltadex.simpleevents.commands.Creepers;
import jaltadex.simpleevents.commands.ExtremeBoom;
import jaltadex.simpleevents.commands.ExtremeTroll;
import jaltadex.simpleevents.commands.FakeStop;
import jaltadex.simpleevents.commands.Lag;
import jaltadex.simpleevents.commands.Launch;
import jaltadex.simpleevents.commands.Lighting;
import jaltadex.simpleevents.commands.Poison;
import jaltadex.simpleevents.commands.Spigot;
import jaltadex.simpleevents.commands.VoidTP;
import jaltadex.simpleevents.commands2.ChickenFlood;
import jaltadex.simpleevents.commands2.DropItems;
import jaltadex.simpleevents.commands2.FakeBan;
import jaltadex.simpleevents.commands2.FakeJoin;
import jaltadex.simpleevents.commands2.FakeLeave;
import jaltadex.simpleevents.commands2.FakeOP;
import jaltadex.simpleevents.commands2.MLG;
import jaltadex.simpleevents.commands2.OneHearth;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class of the plugin: loads messages.yml, sets the executor of each command and registers
 * the chat listener. It also keeps the lagged player names and who chats as whom.
 */
public class SimpleEvents extends JavaPlugin {

    /**
     * Public, so other classes read and change it directly; in the tests, /lag for Alice and Bob
     * makes exactly those two names its keys, and a second /lag for a name removes it.
     */
    public HashMap<String, Integer> lagg = new HashMap<String, Integer>();
    /**
     * Holds at most one ChatUsuario per player, because agregarChatUsuario updates an existing
     * entry rather than adding another; every lookup walks the whole list.
     */
    private ArrayList<ChatUsuario> chatUsuarios = new ArrayList<ChatUsuario>();
    private FileConfiguration messages;

    @Override
    public void onEnable() {
        // messages.yml is copied from the jar only when the data folder doesn't have it yet.
        saveResource("messages.yml", false);
        // Read from the copy in the data folder, not from the jar, so edits to that file take
        // effect the next time the plugin is enabled; the save above must come first so the file
        // exists on a first start.
        messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
        getCommand("boom").setExecutor(new Boom(this));
        getCommand("creepers").setExecutor(new Creepers(this));
        getCommand("exboom").setExecutor(new ExtremeBoom(this));
        getCommand("et").setExecutor(new ExtremeTroll(this));
        getCommand("fakestop").setExecutor(new FakeStop(this));
        getCommand("lag").setExecutor(new Lag(this));
        getCommand("launch").setExecutor(new Launch(this));
        getCommand("lightning").setExecutor(new Lighting(this));
        getCommand("poison").setExecutor(new Poison(this));
        getCommand("chat").setExecutor(new Spigot(this));
        getCommand("voidtp").setExecutor(new VoidTP(this));
        getCommand("cf").setExecutor(new ChickenFlood(this));
        getCommand("dropitem").setExecutor(new DropItems(this));
        getCommand("fakeban").setExecutor(new FakeBan(this));
        getCommand("fakejoin").setExecutor(new FakeJoin(this));
        getCommand("fakeleave").setExecutor(new FakeLeave(this));
        getCommand("fakeop").setExecutor(new FakeOP(this));
        getCommand("mlg").setExecutor(new MLG(this));
        getCommand("onehearth").setExecutor(new OneHearth(this));
        getServer().getPluginManager().registerEvents(new ChatListener(this), this);
    }

    public FileConfiguration getMessages() {
        return messages;
    }

    public boolean contieneChatUsuario(Player jugador) {
        return getChatUsuario(jugador) != null;
    }

    public ChatUsuario getChatUsuario(Player jugador) {
        for (ChatUsuario chatUsuario : chatUsuarios) {
            // Matched with Player.equals; the first match is returned, and null means the player
            // has no entry.
            if (chatUsuario.getJugador().equals(jugador)) {
                return chatUsuario;
            }
        }
        return null;
    }

    // A second call for the same player only changes whose name their chat goes out under.
    public void agregarChatUsuario(Player jugador, Player jugadorChat) {
        ChatUsuario chatUsuario = getChatUsuario(jugador);
        if (chatUsuario == null) {
            chatUsuarios.add(new ChatUsuario(jugador, jugadorChat));
        } else {
            chatUsuario.setJugadorChat(jugadorChat);
        }
    }

    public void removerChatUsuario(Player jugador) {
        // With no entry getChatUsuario gives null, and since only new ChatUsuario objects are ever
        // added, remove(null) leaves the list unchanged.
        chatUsuarios.remove(getChatUsuario(jugador));
    }
}
