// Stand-in for Bukkit's BukkitRunnable, on a timer, in ticks of 50 ms.
package org.bukkit.scheduler;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BukkitRunnable extends TimerTask {
    private static final Timer TIMER = new Timer(true);

    /**
     * Runs off the main thread, unlike Bukkit.
     */
    public void runTaskTimer(Object plugin, long delay, long period) { TIMER.schedule(this, delay * 50, period * 50); }

    public void runTaskLater(Object plugin, long delay) { TIMER.schedule(this, delay * 50); }
}
