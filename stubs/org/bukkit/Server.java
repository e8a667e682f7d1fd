// Stand-in for a Bukkit server, reading the lines that README.md lists.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        Map<String, Command> commands = new HashMap<>();
        ((Map<String, ?>) description.get("commands")).keySet().forEach(name -> commands.put(name, new Command(name)));
        Server server = new Server();
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(server, new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name")), commands);
        plugin.onEnable();

        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split(" +");
            // An unknown command name gives null and the line is dropped silently, where Bukkit
            // tells the sender the command is unknown.
            Command command = words.length > 1 && words[1].startsWith("/") ? commands.get(words[1].substring(1)) : null;
            if (words.length == 2 && words[0].equals("join")) {
                // No online player list is kept, unlike Bukkit.
                server.pluginManager.callEvent(new PlayerJoinEvent(new Player(words[1])));
            } else if (command != null) {
                CommandSender sender = words[0].equals("console")
                        ? message -> System.out.println("console <- " + message) : new Player(words[0]);
                command.execute(sender, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
