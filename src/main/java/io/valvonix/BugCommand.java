/*
 * Handles the /bug command for players. It joins the arguments into a description, saves it to
 * Bugs.yml with a timestamp and the player's name, and puts the player on a cooldown. The cooldown
 * is stored in the plugin's shared map of names to seconds. One repeating task updates the
 * remaining seconds shown in the failure message, and a separate delayed task removes the entry.
 */
package io.valvonix;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class BugCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String alias, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Only players are allowed to execute this command.");
            return true;
        }
        Player p = (Player) sender;
        if(cmd.getLabel().equalsIgnoreCase("bug")) {
            if(args.length == 0) {
                p.sendMessage(ChatColor.RED + "Missing Arguments | /bug [description]");
                return true;
            }

            StringBuilder s = new StringBuilder();
            // Each argument gets a trailing space, so {"door","stuck"} becomes "door stuck " with
            // a space at the end.
            for(int i = 0; i < args.length; i++) {
                s.append(args[i] + " ");
            }

            // A name stays in the map from a report until the removal task runs 2400 ticks later,
            // so its presence alone decides whether a new report is accepted.
            if(!Buggy.getPlugin().cooldown.containsKey(p.getName())) {
                // Add Bug Here
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                BugFile.addBugs(format.format(date), p.getName(), s.toString());

                p.sendMessage(ChatColor.translateAlternateColorCodes('&',Buggy.getPlugin().getConfig().getString("SuccessfulBugReport")));
                Buggy.getPlugin().cooldown.put(p.getName(), 120);
                // Counts the remaining cooldown seconds down once per second
                new BukkitRunnable() {
                    // The first run comes one second in and stores 119. The containsKey check
                    // keeps a late tick from adding back a name that the removal task already
                    // cleared.
                    int time = 120;
                    public void run() {
                        time--;

                        if(Buggy.getPlugin().cooldown.containsKey(p.getName())) {
                            Buggy.getPlugin().cooldown.put(p.getName(), time);
                        }

                        if(time == 0) {
                            cancel();
                        }

                    }
                }.runTaskTimer(Buggy.getPlugin(), 20L, 20L);

                // Ends the cooldown after 2400 ticks
                new BukkitRunnable() {
                    // At the normal 20 ticks per second, 2400 ticks is 120 seconds, which matches
                    // the countdown.
                    public void run() {
                        Buggy.getPlugin().cooldown.remove(p.getName());
                    }
                }.runTaskLater(Buggy.getPlugin(), 2400L);


                return true;
            } else {
                String message = ChatColor.translateAlternateColorCodes('&',Buggy.getPlugin().getConfig().getString("FailedBugReport").replace("#time#", TimeFormat.toString(Buggy.getPlugin().cooldown.get(p.getName()))));
                p.sendMessage(message);
                return true;
            }

        }


        // Bukkit shows the command's usage text when false is returned, which happens here for any
        // label other than bug.
        return false;
    }
}
