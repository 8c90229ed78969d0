package com.obrotec.consumefood.Inventories;

import java.util.HashMap;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.jetbrains.annotations.NotNull;

/**
 * Holder of the paged delete menu. It shows the foods as the list does, with its own arrows and
 * page index, and a barrier in slot 53 back to the list.
 */
public class Gui_CustomFood_DeleteItem implements InventoryHolder {

    /**
     * Same keys as the list menu's maps, "max-page" and "page", but kept apart so paging one menu
     * does not move the other.
     */
    public static HashMap<String,Integer> max_page = new HashMap<>();
    public static HashMap<String,Integer> page = new HashMap<>();

    private Inventory CustomFoodDeleteInv = Bukkit.createInventory(this, 54, Component.text("Delete Custom Food"));

    public void set_custom_food(){
        max_page.put("max-page", Gui_CustomFood.set_food_page(CustomFoodDeleteInv, page.getOrDefault("page", 0)));
        CustomFoodDeleteInv.setItem(48, Gui_CustomFood.button(Material.ARROW, "Previous Page", "custom_food_gui_previous_2"));
        CustomFoodDeleteInv.setItem(50, Gui_CustomFood.button(Material.ARROW, "Next Page", "custom_food_gui_next_2"));
        CustomFoodDeleteInv.setItem(53, Gui_CustomFood.button(Material.BARRIER, "Back", "Back"));
    }

    @Override
    public @NotNull Inventory getInventory() {
        return CustomFoodDeleteInv;
    }
}
