// Stand-in for a Bukkit player: what the server knows of a connected player, and what it received.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player extends Entity implements CommandSender {
    private final Server server;
    private final String name;
    private final boolean op;
    private final List<String> permissions;
    private final List<String> messages = new ArrayList<String>();
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private final PlayerInventory inventory = new PlayerInventory(this);
    private boolean online = true;
    private String kickReason;
    private GameMode gameMode = GameMode.SURVIVAL;
    private double health = 20.0D;

    public Player(Server server, String name, boolean op, List<String> permissions, Location location) {
        super(EntityType.PLAYER, location);
        this.server = server;
        this.name = name;
        this.op = op;
        this.permissions = permissions;
    }

    @Override
    public String getName() {
        return name;
    }

    public boolean isOp() {
        return op;
    }

    /**
     * Only the given list counts here and op status is ignored, whereas in Bukkit an op holds
     * every permission whose default is op, undefined nodes included.
     */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    @Override
    public void sendMessage(String message) {
        messages.add(message);
        log("[" + name + "] " + message);
    }

    public List<String> getMessages() {
        return messages;
    }

    public boolean isOnline() {
        return online;
    }

    public void kickPlayer(String reason) {
        online = false;
        kickReason = reason;
        server.quit(this);
        log(name + " was kicked: " + reason);
    }

    public String getKickReason() {
        return kickReason;
    }

    /** Types text: "/command args" runs a command, anything else is chat. */
    public void chat(String text) {
        if (text.startsWith("/")) {
            server.dispatchCommand(this, text.substring(1));
            return;
        }
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(this, text);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled())
            server.broadcastMessage("<" + name + "> " + event.getMessage());
    }

    @Override
    public boolean teleport(Location to) {
        log(name + " teleported to " + to);
        return super.teleport(to);
    }

    @Override
    public void setVelocity(Vector velocity) {
        log(name + " velocity " + velocity);
        super.setVelocity(velocity);
    }

    public boolean addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        log(name + " effect " + effect);
        return true;
    }

    public List<PotionEffect> getActivePotionEffects() {
        return effects;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public void setGameMode(GameMode gameMode) {
        this.gameMode = gameMode;
        log(name + " game mode " + gameMode);
    }

    public double getHealth() {
        return health;
    }

    /**
     * Any value is taken here, whereas Bukkit throws IllegalArgumentException for health below 0
     * or above the maximum.
     */
    public void setHealth(double health) {
        this.health = health;
        log(name + " health " + health);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void log(String line) {
        server.log(line);
    }
}
