// Part of the stand-in of the Paper server (stubs/): the hands an item is used from.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND
}
