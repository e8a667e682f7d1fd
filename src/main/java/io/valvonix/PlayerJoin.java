/*
 * Sends each line of the DevelopmentMessage list to a joining player, after translating & colour
 * codes, but only when DevelopmentStageMessage is true.
 */
package io.valvonix;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player p = e.getPlayer();

        // The config is read on every join, so changes to the in-memory config take effect for the
        // next player.
        if(Buggy.getPlugin().getConfig().getBoolean("DevelopmentStageMessage")) {
            for(String message : Buggy.getPlugin().getConfig().getStringList("DevelopmentMessage")) {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
            }
        }

    }
}
