// Stand-in for the Bukkit server (the real one can't be had here): online players, one world,
// the loaded plugins' commands, the event handlers and the scheduler's ticks.
package org.bukkit;

import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final File folder;
    private final PrintStream log;
    private final World world = new World(this);
    private final List<Player> players = new ArrayList<Player>();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler(this);

    /** The server runs in folder; what happens is printed to log, or nowhere when it is null. */
    public Server(File folder, PrintStream log) {
        this.folder = folder;
        this.log = log;
        Bukkit.setServer(this);
    }

    /** Loads a plugin jar or classes folder as a server does: plugin.yml, the main class, onEnable. */
    public JavaPlugin loadPlugin(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
        URL description = loader.findResource("plugin.yml");
        if (description == null)
            throw new IllegalArgumentException("no plugin.yml in " + jar);
        YamlConfiguration yml;
        try (Reader reader = new InputStreamReader(description.openStream(), StandardCharsets.UTF_8)) {
            yml = YamlConfiguration.loadConfiguration(reader);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getString("main")).getDeclaredConstructor().newInstance();
        String name = yml.getString("name");
        Map<String, PluginCommand> own = new HashMap<String, PluginCommand>();
        Object declared = yml.get("commands");
        if (declared instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) declared).entrySet()) {
                Object usage = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("usage") : null;
                // Only name, main and each command's usage are read from plugin.yml; Bukkit also
                // reads a command's permission and aliases.
                PluginCommand command = new PluginCommand(String.valueOf(entry.getKey()), usage == null ? "/<command>" : String.valueOf(usage));
                own.put(command.getName(), command);
            }
        }
        plugin.init(this, name, new File(new File(folder, "plugins"), name), own);
        commands.putAll(own);
        plugin.onEnable();
        return plugin;
    }

    /** A player joins the world at its spawn, op if asked, with the given permission nodes. */
    public Player join(String name, boolean op, String... nodes) {
        Player player = new Player(this, name, op, Arrays.asList(nodes), new Location(world, 0, 64, 0, 0F, 0F));
        players.add(player);
        log(name + " joined the game");
        return player;
    }

    public void quit(Player player) {
        players.remove(player);
    }

    /** Runs "name arg ..." (without the slash) for the sender, as a server does for a typed command. */
    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
            return;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Only a whole name matches here, in any case; Bukkit's getPlayer also accepts the closest
     * prefix of an online name.
     */
    public Player getPlayer(String name) {
        for (Player player : players)
            if (player.getName().equalsIgnoreCase(name))
                return player;
        return null;
    }

    public List<Player> getOnlinePlayers() {
        return new ArrayList<Player>(players);
    }

    public void broadcastMessage(String message) {
        for (Player player : getOnlinePlayers())
            player.sendMessage(message);
    }

    public World getWorld() {
        return world;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    /** Advances the server by the given number of ticks, running the scheduled tasks that are due. */
    public void tick(int count) {
        for (int i = 0; i < count; i++)
            scheduler.tick();
    }

    public void log(String line) {
        if (log != null)
            log.println(line);
    }
}
