// Part of the stand-in of the Paper server (stubs/): whoever runs a command, a player or the console.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    String getName();
}
