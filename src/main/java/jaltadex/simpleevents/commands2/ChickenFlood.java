/*
 * Handles a player-only command that takes one online player's name, spawns 300 chickens at that
 * player's position and then tells the sender it is done. Each call reads its chat texts from the
 * plugin's messages configuration, checks the sender's permissions and then branches on the
 * argument count. No arguments gives a usage hint, exactly one runs the flood, and more than one
 * ends with no message. Every text goes through ChatColor's '&' translation before it is sent.
 */
package jaltadex.simpleevents.commands2;

import jaltadex.simpleevents.SimpleEvents;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

/**
 * Keeps no state of its own apart from the plugin reference, so one instance can serve every use
 * of the command, and each call fetches the messages again.
 */
public class ChickenFlood implements CommandExecutor {

    /**
     * Used only to reach the messages configuration; nothing is written back to it.
     */
    private SimpleEvents plugin;

    /**
     * The plugin passed in must already be able to answer getMessages, because each command call
     * asks it for the texts.
     */
    public ChickenFlood(SimpleEvents plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The messages are fetched before the sender check, so the lookup also runs for console
        // senders, who then get nothing back.
        FileConfiguration messages = plugin.getMessages();
        // Console and command-block senders are turned away with no chat text; the false return
        // lets Bukkit send the command's usage line from plugin.yml if one is defined.
        if (!(sender instanceof Player))
            return false;
        // The instanceof test above guarantees this cast succeeds.
        Player jugador = (Player) sender;
        // One grant of the three is enough: the specific node, operator status, or the node
        // trolled.* checked as a literal string.
        if (jugador.hasPermission("trolled.cf")
                || jugador.isOp()
                || jugador.hasPermission("trolled.*")) {
            // With no target named, the sender gets the configured usage hint.
            // Messages.chickenFloodArgs must be present, because getString returns null for a
            // missing path.
            if (args.length == 0) {
                jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
                        messages.getString("Messages.chickenFloodArgs")));
                return false;
            } else {
                // Only exactly one argument goes on; with two or more, every branch is skipped and
                // the method reaches the final return without sending a message.
                if (args.length == 1) {
                    // Bukkit.getPlayer searches only online players and may match the start of a
                    // name, so an abbreviated argument picks whichever online player it resolves
                    // to.
                    Player pollo = Bukkit.getPlayer(args[0]);
                    // An unknown or offline name ends here with no chat message to the sender.
                    if (pollo == null) {
                        return false;
                    } else {
                        // The position is read once, so all 300 spawns below use these same
                        // coordinates and every chicken appears at one point instead of spread
                        // around the player.
                        Location l = pollo.getLocation();
                        // First of 300 identical spawn calls, in three blocks of 100: up to the
                        // //100 marker, between the //100 and //200 markers, and after //200. Each
                        // call asks the target for its world again and throws away the returned
                        // entity, so the command keeps no handle on any chicken. To change the
                        // total, add or remove calls and keep the marker counts correct.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 26th spawn; because each line adds exactly one chicken, the running
                        // count is just the position of the call within the sequence.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 51st spawn, halfway through the first hundred.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 77th spawn; all of them go into the target's world, looked up once
                        // per call.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);//100

                        // This second block of 100 calls brings the total to 200 at the //200
                        // marker.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 102nd spawn. The call directly under the block comment is the 101st,
                        // and counting on from here, the call tagged //200 is the 200th.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 126th spawn.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 150th spawn; the command is halfway to its full 300 once this call
                        // returns.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 176th spawn.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // Closes the second hundred; the next call opens the final block, which
                        // takes the total to 300.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);//200

                        // The 201st spawn. The final hundred has no closing marker, and the last
                        // call before the success message is the 300th.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 225th spawn.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 250th spawn; like all the others, it uses the location l read before
                        // the first call.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 275th spawn.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The 300th and last spawn. All spawning finishes inside this one
                        // synchronous command call before the sender gets any reply, so a second
                        // use of the command adds another 300 at the target's new position, 600 in
                        // all.
                        pollo.getWorld().spawnEntity(l, EntityType.CHICKEN);
                        // The confirmation goes to the sender, not the target. %target% is
                        // replaced with the target's full name from getName, not the argument as
                        // typed, which differs when only part of a name was given.
                        // Messages.chickenFloodSuccesfully must match the key in the messages file
                        // exactly as written here.
                        jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                messages.getString("Messages.chickenFloodSuccesfully").replace("%target%", pollo.getName())));
                    }
                }
            }
        } else {
            // Senders who hold none of the three grants get the configured no-permission text and
            // then fall through to the shared return.
            jugador.sendMessage(ChatColor.translateAlternateColorCodes('&',
                    messages.getString("Messages.noPermsMessage")));
        }


        // Every path, including a completed flood, returns false, so Bukkit also sends the
        // command's usage text from plugin.yml after each use, if one is defined.
        return false;
    }
}
