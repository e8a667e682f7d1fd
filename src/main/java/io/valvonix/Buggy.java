/*
 * Plugin entry point. On enable, it exposes a static instance for the other classes, sets up the
 * default config and the bug file, and registers the join listener and the bug command.
 */
package io.valvonix;

import java.util.HashMap;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Buggy extends JavaPlugin {

    private static Buggy plugin;
    /**
     * Returns null until onEnable has run.
     */
    public static Buggy getPlugin() {
        return plugin;
    }

    public String PREFIX = "[Buggy]";

    /**
     * Maps player names to remaining cooldown seconds. A name is only present while that player is
     * on cooldown.
     */
    public HashMap<String, Integer> cooldown = new HashMap<>();

    public void onEnable() {
        // Assigned first, because BugFile.createBugsFile and the listeners call getPlugin.
        plugin = this;

        saveDefaultConfig();

        BugFile.createBugsFile();

        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new PlayerJoin(), this);

        getCommand("bug").setExecutor(new BugCommand());
    }
}
