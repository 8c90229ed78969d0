// Part of the stand-in of the Paper server (stubs/): tasks queued for a later tick; the console runs the ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private record Task(long dueTick, Runnable runnable) {
    }

    private final Server server;
    private final List<Task> tasks = new ArrayList<>();
    private long currentTick;

    public BukkitScheduler(Server server) {
        this.server = server;
    }

    /** Queues the task to run delay ticks from now, and at the earliest on the next tick. */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.add(new Task(currentTick + Math.max(1, delay), task));
    }

    /** Runs one tick: every task that is due, in the order they were queued. */
    public void tick() {
        currentTick++;
        List<Task> due = new ArrayList<>();
        for (Task task : tasks) {
            if (task.dueTick() <= currentTick) {
                due.add(task);
            }
        }
        tasks.removeAll(due);
        for (Task task : due) {
            try {
                task.runnable().run();
            } catch (Throwable e) {
                e.printStackTrace(server.getOut());
            }
        }
    }
}
