// Part of the stand-in of the Paper server (stubs/): a chat message a player sends.
package io.papermc.paper.event.player;

import net.kyori.adventure.text.Component;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

public class AsyncChatEvent extends PlayerEvent {

    private static final HandlerList handlers = new HandlerList();

    private final Component message;

    public AsyncChatEvent(Player player, Component message) {
        super(player);
        this.message = message;
    }

    public Component message() {
        return message;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
