// Console of the stand-in server (not the real Bukkit server): loads the plugin jar named on the
// command line with the current directory as server folder, then reads lines from standard input:
//   join NAME [op] [NODE ...]   a player joins, op if asked, with those permission nodes
//   NAME: TEXT                  that player types TEXT ("/cmd args" runs a command)
//   /cmd args                   the console runs the command
//   tick [N]                    the server runs N ticks (1 if left out)
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class ServerConsole {
    private ServerConsole() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar bukkit-stand-in-1.0.jar PLUGIN.jar");
            System.exit(2);
        }
        Server server = new Server(new File("."), System.out);
        JavaPlugin plugin = server.loadPlugin(new File(args[0]));
        System.out.println("enabled plugin " + plugin.getName());
        ConsoleCommandSender console = new ConsoleCommandSender(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            String[] words = line.trim().split(" +");
            int colon = line.indexOf(": ");
            if (line.trim().isEmpty())
                continue;
            if (words[0].equals("join") && words.length >= 2) {
                boolean op = words.length > 2 && words[2].equals("op");
                server.join(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
            } else if (words[0].equals("tick") && words.length <= 2 && (words.length == 1 || words[1].matches("\\d+"))) {
                server.tick(words.length == 1 ? 1 : Integer.parseInt(words[1]));
            } else if (words[0].startsWith("/")) {
                server.dispatchCommand(console, line.trim().substring(1));
            } else if (colon > 0 && !line.substring(0, colon).contains(" ")) {
                Player player = server.getPlayer(line.substring(0, colon));
                if (player == null)
                    System.out.println("no player " + line.substring(0, colon) + " is online");
                else
                    player.chat(line.substring(colon + 2));
            } else {
                System.out.println("unknown line: " + line);
            }
        }
    }
}
