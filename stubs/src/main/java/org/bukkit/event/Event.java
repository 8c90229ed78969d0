// Part of the stand-in of the Paper server (stubs/): an event; the stand-in keeps the cancelled flag of every event here.
package org.bukkit.event;

public abstract class Event {

    private boolean cancelled;

    public abstract HandlerList getHandlers();

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
