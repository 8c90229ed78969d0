// Part of the stand-in of the Paper server (stubs/): a left or right click on a slot of an inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private static final HandlerList handlers = new HandlerList();

    private final Player whoClicked;
    private final Inventory clickedInventory;
    private final int slot;
    private final boolean rightClick;

    public InventoryClickEvent(Player whoClicked, Inventory clickedInventory, int slot, boolean rightClick) {
        this.whoClicked = whoClicked;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.rightClick = rightClick;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public ItemStack getCurrentItem() {
        return clickedInventory == null ? null : clickedInventory.getItem(slot);
    }

    public int getSlot() {
        return slot;
    }

    public boolean isLeftClick() {
        // Any click that is not a right click counts as a left click here, whereas Bukkit reads
        // both from a ClickType, where a middle click is neither.
        return !rightClick;
    }

    public boolean isRightClick() {
        return rightClick;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
