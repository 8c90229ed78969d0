// Part of the stand-in of the Paper server (stubs/): a chat message a player sends.
package io.papermc.paper.event.player;

import net.kyori.adventure.text.Component;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class AsyncChatEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private final Player player;
    private final Component message;

    public AsyncChatEvent(Player player, Component message) {
        this.player = player;
        this.message = message;
    }

    public Player getPlayer() {
        return player;
    }

    public Component message() {
        return message;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
