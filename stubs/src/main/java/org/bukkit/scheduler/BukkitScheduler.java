// Stand-in for Bukkit's scheduler: repeating tasks run on the stand-in Server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private static class Task {
        final int id;
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        long nextRun;

        Task(int id, Plugin plugin, Runnable runnable, long nextRun, long period) {
            this.id = id;
            this.plugin = plugin;
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }

    private final Server server;
    private final List<Task> tasks = new ArrayList<Task>();
    private long currentTick;
    private int lastId;

    public BukkitScheduler(Server server) {
        this.server = server;
    }

    /** The task runs first after delay ticks (the next tick for 0), then every period ticks. */
    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        tasks.add(new Task(++lastId, plugin, task, currentTick + Math.max(delay, 1L), Math.max(period, 1L)));
        return lastId;
    }

    public void cancelTask(int id) {
        tasks.removeIf(task -> task.id == id);
    }

    /** One server tick: runs each task that is due. A failing task is logged, as a server does. */
    public void tick() {
        currentTick++;
        for (Task task : new ArrayList<Task>(tasks)) {
            if (!tasks.contains(task) || task.nextRun > currentTick)
                continue;
            task.nextRun += task.period;
            try {
                task.runnable.run();
            } catch (RuntimeException e) {
                server.log("task " + task.id + " of " + task.plugin.getName() + " failed: " + e);
            }
        }
    }
}
