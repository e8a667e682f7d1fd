/*
 * Manages Bugs.yml in the plugin's data folder. createBugsFile creates the folder and file if they
 * are missing, then loads the shared static file and config. The other static and instance methods
 * read or write those fields. addBugs does not use them: it opens, changes and saves its own copy
 * of the file on each call.
 */
package io.valvonix;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class BugFile {

    public static File file;
    public static FileConfiguration config;

    /**
     * Must run before saveBugsFile or reloadBugsFile, because file and config are only assigned
     * here.
     */
    public static void createBugsFile() {
        if(!Buggy.getPlugin().getDataFolder().exists()) {
            Buggy.getPlugin().getDataFolder().mkdir();
        }

        file = new File(Buggy.getPlugin().getDataFolder(), "Bugs.yml");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                Bukkit.getLogger().info(Buggy.getPlugin().PREFIX + " An exception was found while creating the [Bugs.yml] files.");
            }
        }

        config = YamlConfiguration.loadConfiguration(file);
    }

    public static void saveBugsFile() {
        if(file.exists()) {
            try {
                config.save(file);
            } catch (IOException e) {
                Bukkit.getLogger().info(Buggy.getPlugin().PREFIX + " An exception was found while saving the [Bugs.yml] files.");
            }
        }
    }

    public void reloadBugsFile() {
        config = YamlConfiguration.loadConfiguration(file);
    }

    public static void addBugs(String date, String player, String description) {
        // A fresh load from disk picks up every earlier report, and the new key is added on top of
        // them.
        File file = new File(Buggy.getPlugin().getDataFolder(), "Bugs.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(file);

        // Each key combines the timestamp and the player name, and the description is its value.
        config.set("[" + date + "] Player:" + player, description);

        try {
            config.save(file);
        } catch (IOException e) {

        }
    }

    public FileConfiguration getBugsFile() {
        return config;
    }

}
