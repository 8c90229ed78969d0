// Part of the stand-in of the Paper server (stubs/): slots of item stacks, with a holder and a title.
package org.bukkit.inventory;

import net.kyori.adventure.text.Component;

public class Inventory {

    private final InventoryHolder holder;
    private final Component title;
    protected final ItemStack[] items;

    public Inventory(InventoryHolder holder, int size, Component title) {
        this.holder = holder;
        this.title = title;
        this.items = new ItemStack[size];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    public Component title() {
        return title;
    }

    public int getSize() {
        return items.length;
    }

    /** The stack in the slot, or null when the slot is empty (no stack, or an amount of 0 or less). */
    public ItemStack getItem(int slot) {
        ItemStack item = slot >= 0 && slot < items.length ? items[slot] : null;
        return item == null || item.getAmount() <= 0 ? null : item;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    /** Puts the stack into the first empty slot. */
    public void addItem(ItemStack item) {
        for (int slot = 0; slot < items.length; slot++) {
            if (getItem(slot) == null) {
                items[slot] = item;
                return;
            }
        }
    }

    public void clear() {
        java.util.Arrays.fill(items, null);
    }
}
