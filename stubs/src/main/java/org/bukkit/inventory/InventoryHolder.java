// Part of the stand-in of the Paper server (stubs/): the object an inventory belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {

    Inventory getInventory();
}
