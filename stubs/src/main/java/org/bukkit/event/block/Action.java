// Part of the stand-in of the Paper server (stubs/): what kind of click a PlayerInteractEvent is.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_AIR
}
