// Part of the stand-in of the Paper server (stubs/): a player's 36 slots, slot 0 in the main hand, and the off hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

    // Nothing the console does puts an item there, so the off hand stays empty.
    private final ItemStack offHand = new ItemStack(Material.AIR, 0);

    public PlayerInventory() {
        super(null, 36, null);
    }

    /** The stack in the main hand, or an AIR stack when it is empty. */
    public ItemStack getItemInMainHand() {
        return items[0] == null ? new ItemStack(Material.AIR, 0) : items[0];
    }

    public void setItemInMainHand(ItemStack item) {
        items[0] = item;
    }

    public ItemStack getItemInOffHand() {
        return offHand;
    }
}
