/*
 * Runs each command of the plugin end to end. start builds a fresh Server in a temporary folder,
 * loads the compiled plugin and its plugin.yml from target/classes, joins the op Alice and the
 * non-op Bob, and moves Bob away from spawn. The tests then type commands as players or as the
 * console, and check what reached the world, Bob and the senders' message lists. Expected texts
 * are built from the source messages.yml with & colour codes translated, so they follow any edit
 * to that file. The classes must be compiled into target/classes before the tests run.
 */
package jaltadex.simpleevents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the stand-in server, loads the plugin from target/classes and types as players do. */
class SimpleEventsTest {
    // Each command with the messages.yml key of its syntax message.
    private static final String[][] COMMANDS = { { "boom", "boomArgs" }, { "creepers", "creepersArgs" },
            { "exboom", "exBoomArgs" }, { "et", "extremeTrollArgs" }, { "fakestop", "fakeStopArgs" },
            { "lag", "lagArgs" }, { "launch", "launchArgs" }, { "lightning", "lightningArgs" },
            { "poison", "poisonArgs" }, { "chat", "chatArgs" }, { "voidtp", "voidTpArgs" },
            { "cf", "chickenFloodArgs" }, { "dropitem", "dropArgs" }, { "fakeban", "fakeBanArgs" },
            { "fakejoin", "fakeJoinArgs" }, { "fakeleave", "fakeLeaveArgs" }, { "fakeop", "fakeOpArgs" },
            { "mlg", "mlgArgs" }, { "onehearth", "oneHeartArgs" } };
    /**
     * Read once from the source resource rather than from the saved copy, so the edit made to that
     * copy in startSavesMessagesOnceAndReadsThem leaves the expected texts unchanged.
     */
    private static final YamlConfiguration MESSAGES = YamlConfiguration.loadConfiguration(new File("src/main/resources/messages.yml"));

    /**
     * A new empty folder for each test, so every start saves messages.yml afresh and no plugin
     * data carries over from another test.
     */
    @TempDir
    File folder;
    /**
     * Collects the server log lines; lagTogglesATaskThatMovesTheTarget searches it after Bob
     * quits.
     */
    final ByteArrayOutputStream log = new ByteArrayOutputStream();
    Server server;
    SimpleEvents plugin;
    Player alice;
    Player bob;
    World world;

    @BeforeEach
    void start() throws Exception {
        server = new Server(folder, new PrintStream(log, true));
        plugin = (SimpleEvents) server.loadPlugin(new File("target/classes"));
        world = server.getWorld();
        // Alice is op, so she passes every permission check; Bob is not op and joins with no
        // permission nodes.
        alice = server.join("Alice", true);
        bob = server.join("Bob", false);
        // Bob stands at (10, 70, -5), away from the spawn at (0, 64, 0), so the positions the
        // tests check can only come from his location.
        bob.teleport(new Location(world, 10, 70, -5, 0F, 0F));
    }

    private static String message(String key) {
        // Example: a stored "&6Edited %target%" becomes "§6Edited %target%"; a key missing from
        // messages.yml gives null, and this call then throws.
        return ChatColor.translateAlternateColorCodes('&', MESSAGES.getString("Messages." + key));
    }

    private static String message(String key, String target) {
        // Fills in the %target% placeholder that success messages use, as in
        // message("boomSuccesfully", "Bob").
        return message(key).replace("%target%", target);
    }

    private void assertAt(double x, double y, double z, Location at) {
        // Comparing lists checks all three coordinates in one assertion and shows all of them when
        // it fails.
        assertEquals(Arrays.asList(x, y, z), Arrays.asList(at.getX(), at.getY(), at.getZ()));
    }

    private List<EntityType> spawned() {
        // Types come back in spawn order, because the world keeps its entities in an
        // insertion-ordered list.
        return world.getEntities().stream().map(Entity::getType).collect(Collectors.toList());
    }

    @Test
    void startSavesMessagesOnceAndReadsThem() throws Exception {
        Path saved = folder.toPath().resolve("plugins/SimpleEvents/messages.yml");
        // On the first start the packaged file is copied byte for byte.
        assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/messages.yml")), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(saved), StandardCharsets.UTF_8));
        // Overwrites the saved copy with a single edited key.
        Files.write(saved, "Messages:\n  boomSuccesfully: '&6Edited %target%'\n".getBytes(StandardCharsets.UTF_8));
        // A second server on the same folder, with no log; saveResource with replace set to false
        // keeps the edited file, so Carol's /boom must show the edited text, §6Edited Carol.
        Server again = new Server(folder, null);
        again.loadPlugin(new File("target/classes"));
        Player carol = again.join("Carol", true);
        carol.chat("/boom Carol");
        assertTrue(carol.getMessages().contains("\u00A76Edited Carol"));
    }

    @Test
    void boom() {
        alice.chat("/boom Bob");
        assertEquals(1, world.getExplosions().size());
        // /boom gives a single explosion of power 15 centred on Bob; extremeBoom below expects
        // 150.
        assertEquals(15F, world.getExplosions().get(0).power);
        assertAt(10, 70, -5, world.getExplosions().get(0).location);
        assertTrue(alice.getMessages().contains(message("boomSuccesfully", "Bob")));
    }

    @Test
    void creepers() {
        alice.chat("/creepers Bob");
        // Four creepers; the checks below place them, in spawn order, at Bob's position shifted
        // x+1, not shifted, shifted z-1, and not shifted.
        assertEquals(Arrays.asList(EntityType.CREEPER, EntityType.CREEPER, EntityType.CREEPER, EntityType.CREEPER), spawned());
        assertAt(11, 70, -5, world.getEntities().get(0).getLocation());
        assertAt(10, 70, -5, world.getEntities().get(1).getLocation());
        assertAt(10, 70, -6, world.getEntities().get(2).getLocation());
        assertAt(10, 70, -5, world.getEntities().get(3).getLocation());
        assertTrue(alice.getMessages().contains(message("creepersSuccesfully", "Bob")));
    }

    @Test
    void extremeBoom() {
        alice.chat("/exboom Bob");
        assertEquals(150F, world.getExplosions().get(0).power);
        assertAt(10, 70, -5, world.getExplosions().get(0).location);
        assertTrue(alice.getMessages().contains(message("extremeBoomSuccesfully", "Bob")));
    }

    @Test
    void extremeTroll() {
        alice.chat("/et Bob");
        List<String> effects = new ArrayList<String>();
        for (PotionEffect effect : bob.getActivePotionEffects())
            effects.add(effect.getType() + " " + effect.getDuration() + " " + effect.getAmplifier());
        // Durations are in ticks: blindness for 300 and slowness for 30, both at amplifier 15, in
        // the order getActivePotionEffects lists them.
        assertEquals(Arrays.asList("BLINDNESS 300 15", "SLOW 30 15"), effects);
        // Two blazes, then four zombies; the last zombie stands exactly on Bob.
        assertEquals(Arrays.asList(EntityType.BLAZE, EntityType.BLAZE, EntityType.ZOMBIE, EntityType.ZOMBIE,
                EntityType.ZOMBIE, EntityType.ZOMBIE), spawned());
        assertAt(10, 70, -5, world.getEntities().get(5).getLocation());
        assertTrue(alice.getMessages().contains(message("extremeTrollSuccesfully", "Bob")));
    }

    @Test
    void fakeStop() {
        alice.chat("/fakestop Bob");
        // The kick takes Bob off the server, so getPlayer no longer finds him.
        assertFalse(bob.isOnline());
        assertNull(server.getPlayer("Bob"));
        assertEquals(message("fakeStopMessage"), bob.getKickReason());
    }

    @Test
    void lagTogglesATaskThatMovesTheTarget() {
        alice.chat("/lag Bob");
        alice.chat("/lag Alice");
        assertTrue(alice.getMessages().contains(message("lagEnabled", "Bob")));
        // Both names became keys; the second /lag Alice below removes hers.
        assertEquals(new HashSet<String>(Arrays.asList("Alice", "Bob")), plugin.lagg.keySet());
        // Disabling lag for Alice leaves Bob's task running.
        alice.chat("/lag Alice");
        // Each run leaves the player in place with chance 1/4; 40 runs all in place is negligible.
        server.tick(800);
        Location moved = bob.getLocation();
        // Passes if the x coordinate or the yaw has changed from Bob's start values of 10.0 and 0.
        assertNotEquals(Arrays.asList(10.0, 0F), Arrays.asList(moved.getX(), moved.getYaw()));
        // While Bob is away his task runs without failing; back, he is still lagged.
        server.quit(bob);
        server.tick(100);
        assertFalse(log.toString().contains(" failed: "));
        // The rejoined Bob is a new Player at spawn (0, 64, 0) with yaw 0, yet /lag Bob still
        // finds his name and disables lag.
        bob = server.join("Bob", false);
        alice.chat("/lag Bob");
        assertTrue(alice.getMessages().contains(message("lagDisabled", "Bob")));
        assertTrue(plugin.lagg.isEmpty());
        server.tick(800);
        // After 800 more ticks he is still at spawn with yaw 0, which shows that nothing moves him
        // any more.
        assertAt(0, 64, 0, bob.getLocation());
        assertEquals(0F, bob.getLocation().getYaw());
    }

    @Test
    void launch() {
        alice.chat("/launch Bob");
        // The launch sets only an upward velocity of 20.
        assertEquals(Arrays.asList(0.0, 20.0, 0.0),
                Arrays.asList(bob.getVelocity().getX(), bob.getVelocity().getY(), bob.getVelocity().getZ()));
        assertTrue(alice.getMessages().contains(message("launchSuccesfully", "Bob")));
    }

    @Test
    void lightning() {
        alice.chat("/lightning Bob");
        // One lightning strike, recorded as an entity at Bob's position.
        assertEquals(Arrays.asList(EntityType.LIGHTNING), spawned());
        assertAt(10, 70, -5, world.getEntities().get(0).getLocation());
        assertTrue(alice.getMessages().contains(message("lightningSuccesfully", "Bob")));
    }

    @Test
    void poison() {
        alice.chat("/poison Bob");
        PotionEffect effect = bob.getActivePotionEffects().get(0);
        // Poison for 200 ticks at amplifier 1.
        assertEquals(Arrays.asList(PotionEffectType.POISON, 200, 1),
                Arrays.asList(effect.getType(), effect.getDuration(), effect.getAmplifier()));
        assertTrue(alice.getMessages().contains(message("poisonSuccesfully", "Bob")));
    }

    @Test
    void chatSetSendsChatAsTheTargetUntilOwnName() {
        alice.chat("/chat set Bob");
        assertTrue(alice.getMessages().contains(message("chatWritingAsPlayer")));
        alice.chat("hello");
        // Alice's line reaches both players under Bob's name and never under her own.
        assertTrue(bob.getMessages().contains("<Bob> hello"));
        assertTrue(alice.getMessages().contains("<Bob> hello"));
        assertFalse(bob.getMessages().contains("<Alice> hello"));
        server.join("Carol", false);
        // Choosing a new target replaces the old one, so her next line appears under Carol's name.
        alice.chat("/chat set Carol");
        alice.chat("again");
        assertTrue(bob.getMessages().contains("<Carol> again"));
        // Naming herself, even in lower case, ends the borrowed name and gives chatNormal.
        alice.chat("/chat set alice");
        assertTrue(alice.getMessages().contains(message("chatNormal")));
        alice.chat("hi");
        assertTrue(bob.getMessages().contains("<Alice> hi"));
    }

    @Test
    void chatOfflineTargetsAndOtherForms() {
        alice.chat("/chat set Nobody");
        // An offline target is refused, and chatOfflinePlayer is Alice's first message.
        assertEquals(message("chatOfflinePlayer"), alice.getMessages().get(0));
        alice.chat("/chat bob");
        alice.chat("/chat put Bob");
        // A missing word and a wrong subcommand both get the chatArgs syntax message.
        assertEquals(Arrays.asList(message("chatArgs"), message("chatArgs")), alice.getMessages().subList(1, 3));
        alice.chat("/chat set Bob");
        bob.kickPlayer("gone");
        int before = alice.getMessages().size();
        alice.chat("hello");
        // Once the target has left, Alice's chat adds only chatOfflinePlayer to her messages and
        // nothing else.
        assertEquals(Arrays.asList(message("chatOfflinePlayer")), alice.getMessages().subList(before, alice.getMessages().size()));
    }

    @Test
    void voidTp() {
        bob.teleport(new Location(world, 10, 70, -5, 45F, 10F));
        alice.chat("/voidtp Bob");
        // Only y changes, to -1; x, z, yaw and pitch stay as set above.
        assertAt(10, -1, -5, bob.getLocation());
        assertEquals(Arrays.asList(45F, 10F), Arrays.asList(bob.getLocation().getYaw(), bob.getLocation().getPitch()));
        assertTrue(alice.getMessages().contains(message("voidTpSuccesfully", "Bob")));
    }

    @Test
    void chickenFlood() {
        alice.chat("/cf Bob");
        // Exactly 300 entities, all of them chickens.
        assertEquals(300, spawned().size());
        assertTrue(spawned().stream().allMatch(type -> type == EntityType.CHICKEN));
        assertTrue(alice.getMessages().contains(message("chickenFloodSuccesfully", "Bob")));
    }

    @Test
    void dropItem() {
        bob.getInventory().addItem(new ItemStack(Material.DIAMOND, 3));
        alice.chat("/dropitem Bob");
        Item dropped = (Item) world.getEntities().get(0);
        assertEquals(Arrays.asList(Material.DIAMOND, 3), Arrays.asList(dropped.getItemStack().getType(), dropped.getItemStack().getAmount()));
        assertAt(10, 70, -5, dropped.getLocation());
        // The whole stack of three diamonds lands at Bob's position, and slot 0 is left empty.
        assertNull(bob.getInventory().getItem(0));
        assertTrue(alice.getMessages().contains(message("dropSuccesfully", "Bob")));
    }

    @Test
    void dropItemWithEmptyHandDoesNothing() {
        alice.chat("/dropitem Bob");
        assertTrue(world.getEntities().isEmpty());
        // With nothing in hand, no item spawns and no success message is sent.
        assertFalse(alice.getMessages().contains(message("dropSuccesfully", "Bob")));
    }

    @Test
    void fakeBan() {
        alice.chat("/fakeban Bob");
        assertFalse(bob.isOnline());
        // The kick reason names the sender in place of %operator%.
        assertEquals(message("fakeBanMessage").replace("%operator%", "Alice"), bob.getKickReason());
    }

    @Test
    void fakeJoinAndLeaveReachEveryone() {
        // Zed never joins; both lines still go to every online player with %player% replaced by
        // the typed name.
        alice.chat("/fakejoin Zed");
        alice.chat("/fakeleave Zed");
        for (Player player : Arrays.asList(alice, bob)) {
            assertTrue(player.getMessages().contains(message("fakeJoinMessage").replace("%player%", "Zed")));
            assertTrue(player.getMessages().contains(message("fakeLeaveMessage").replace("%player%", "Zed")));
        }
    }

    @Test
    void fakeOp() {
        alice.chat("/fakeop bob");
        // The lower-case name still finds Bob, whose only message carries his name as he joined,
        // Bob.
        assertEquals(Arrays.asList(message("fakeOp").replace("%player%", "Bob")), bob.getMessages());
        assertTrue(alice.getMessages().contains(message("fakeOpSuccesfully", "Bob")));
    }

    @Test
    void mlg() {
        bob.setGameMode(GameMode.CREATIVE);
        alice.chat("/mlg Bob");
        assertEquals(GameMode.SURVIVAL, bob.getGameMode());
        // Bob is switched to survival and raised 100 blocks, from y 70 to 170, with a water bucket
        // in hand.
        assertAt(10, 170, -5, bob.getLocation());
        assertEquals(Material.WATER_BUCKET, bob.getItemInHand().getType());
        assertTrue(alice.getMessages().contains(message("mlgSuccesfully", "Bob")));
    }

    @Test
    void oneHearth() {
        alice.chat("/onehearth Bob");
        // Health is set to 2.0, one heart.
        assertEquals(2.0D, bob.getHealth());
        assertTrue(alice.getMessages().contains(message("oneHeartSuccesfully", "Bob")));
    }

    @Test
    void permissionGatesEveryCommand() {
        // Node holds only the fakejoin node, and Star holds the wildcard trolled.*.
        Player node = server.join("Node", false, "trolled.fakejoin");
        Player star = server.join("Star", false, "trolled.*");
        for (String[] command : COMMANDS) {
            // A player who holds only the node of this one command.
            Player owner = server.join("Owner" + command[0], false, "trolled." + command[0]);
            for (Player player : Arrays.asList(alice, star, owner)) {
                // With no arguments, every permitted sender gets the command's syntax message,
                // which shows that the permission check passed.
                player.chat("/" + command[0]);
                assertTrue(player.getMessages().contains(message(command[1])), player.getName() + " /" + command[0]);
            }
            // Node lacks this command's node, so every command but fakejoin must answer
            // noPermsMessage.
            node.chat("/" + command[0] + " Bob");
            assertTrue(command[0].equals("fakejoin") || node.getMessages().contains(message("noPermsMessage")), command[0]);
            // Cleared so that each pass checks only the messages from this command.
            node.getMessages().clear();
        }
    }

    @Test
    void unknownTargetOrConsoleSenderChangesNothing() {
        List<String> texts = new ArrayList<String>();
        for (String[] command : COMMANDS)
            texts.add(message(command[1]));
        ConsoleCommandSender console = new ConsoleCommandSender(server);
        for (String[] command : COMMANDS) {
            // These three take a free-form name or a subcommand, so targeting Nobody is skipped
            // for them.
            if (!Arrays.asList("chat", "fakejoin", "fakeleave").contains(command[0]))
                alice.chat("/" + command[0] + " Nobody");
            // The console is not a player, so each command must decline it.
            server.dispatchCommand(console, command[0] + " Bob");
        }
        // Ticks give any scheduled task the chance to act before the checks.
        server.tick(100);
        assertTrue(world.getEntities().isEmpty() && world.getExplosions().isEmpty());
        assertTrue(bob.isOnline() && bob.getMessages().isEmpty() && bob.getActivePotionEffects().isEmpty());
        assertAt(10, 70, -5, bob.getLocation());
        // What reaches a sender past the handlers is only the usage text of plugin.yml.
        assertTrue(Stream.concat(alice.getMessages().stream(), console.getMessages().stream()).allMatch(text -> text.startsWith("/")));
    }

    @Test
    void everyMessageKeyInTheCodeIsInMessagesYml() throws Exception {
        // Matches a quoted key such as "Messages.boomArgs" in source text and captures boomArgs.
        Pattern key = Pattern.compile("\"Messages\\.(\\w+)\"");
        List<Path> sources;
        try (Stream<Path> walk = Files.walk(Paths.get("src/main/java"))) {
            sources = walk.filter(Files::isRegularFile).collect(Collectors.toList());
        }
        int found = 0;
        for (Path source : sources) {
            Matcher matcher = key.matcher(new String(Files.readAllBytes(source), StandardCharsets.UTF_8));
            // Every match is counted and must name a key that messages.yml holds.
            for (; matcher.find(); found++)
                assertNotNull(MESSAGES.getString("Messages." + matcher.group(1)), matcher.group(1));
        }
        // Guards against a pattern that matches nothing, which would let the test pass without
        // checking any key.
        assertTrue(found > 0);
    }
}
