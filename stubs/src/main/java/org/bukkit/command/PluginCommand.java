// Stand-in for Bukkit's PluginCommand: a command that plugin.yml declares, run by its executor.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    public PluginCommand(String name, String usage) {
        super(name, usage);
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Calls the executor; when it returns false the sender gets the usage text, label in place of <command>. */
    public boolean execute(CommandSender sender, String label, String[] args) {
        // Unlike Bukkit, no permission is tested before the executor runs.
        if (executor == null) {
            sender.sendMessage("Command " + getName() + " has no executor");
            return false;
        }
        boolean done = executor.onCommand(sender, this, label, args);
        if (!done && !getUsage().isEmpty())
            for (String line : getUsage().replace("<command>", label).split("\n"))
                sender.sendMessage(line);
        return done;
    }
}
