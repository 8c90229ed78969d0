// Part of the stand-in of the Paper server (stubs/): a command a plug-in declares in plugin.yml, run by its executor.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {

    private final JavaPlugin owner;
    private CommandExecutor executor;

    public PluginCommand(String name, JavaPlugin owner) {
        super(name);
        this.owner = owner;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public boolean execute(CommandSender sender, String label, String[] args) {
        if (executor == null) {
            sender.sendMessage("Command " + getName() + " of " + owner.getName() + " has no executor");
            return false;
        }
        return executor.onCommand(sender, this, label, args);
    }
}
