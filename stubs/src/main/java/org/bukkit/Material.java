// Part of the stand-in of the Paper server (stubs/): the materials the plug-in names, and a few vanilla foods.
package org.bukkit;

public enum Material {
    AIR, APPLE, ARROW, BAKED_POTATO, BARRIER, BREAD, CARROT, CAULDRON, COMMAND_BLOCK, COOKED_BEEF,
    COOKED_PORKCHOP, GOLDEN_APPLE, GOLDEN_CARROT, ITEM_FRAME, OAK_SIGN, PAPER, PLAYER_HEAD, PORKCHOP,
    POTION, STONE, WRITABLE_BOOK
}
