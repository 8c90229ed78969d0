// Part of the stand-in of the Paper server (stubs/): an event type's list of handlers; the PluginManager dispatches by parameter type instead.
package org.bukkit.event;

public class HandlerList {
}
