// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

public class Command {
    private final String label;
    private CommandExecutor executor;

    public Command(String label) { this.label = label; }

    public String getLabel() { return label; }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public boolean execute(CommandSender sender, String[] args) {
        // Skips Bukkit's permission check and usage message on false.
        return executor.onCommand(sender, this, label, args);
    }
}
