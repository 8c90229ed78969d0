package com.obrotec.consumefood.Inventories;

import com.obrotec.consumefood.ConsumeFood;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.jetbrains.annotations.NotNull;

/**
 * Holder of the paged list of custom foods. Slots 0 to 44 show the foods of the current page, and
 * the bottom row holds the arrows, the cauldron (delete menu) and the book (new food).
 */
public class Gui_CustomFood implements InventoryHolder {

    /**
     * Index of the last page under "max-page" and of the shown page under "page". Static, so the
     * listeners' instances and the one the command opens all share them.
     */
    public static HashMap<String,Integer> max_page = new HashMap<>();
    public static HashMap<String,Integer> page = new HashMap<>();

    private Inventory CustomFoodInv = Bukkit.createInventory(this, 54, Component.text("Custom Food"));

    /**
     * Refills the list at once with the foods of the current page and the bottom-row buttons.
     */
    public void set_custom_food(){
        max_page.put("max-page", set_food_page(CustomFoodInv, page.getOrDefault("page", 0)));
        CustomFoodInv.setItem(48, button(Material.ARROW, "Previous Page", "custom_food_gui_previous"));
        CustomFoodInv.setItem(50, button(Material.ARROW, "Next Page", "custom_food_gui_next"));
        CustomFoodInv.setItem(46, button(Material.CAULDRON, "Delete Custom Food", null));
        CustomFoodInv.setItem(52, button(Material.WRITABLE_BOOK, "Create Custom Food", null));
    }

    /**
     * Empties the inventory and puts the foods of page page_index (45 a page, in file order) into
     * slots 0 to 44. Returns the last page's index, 0 when there are no foods.
     */
    static int set_food_page(Inventory inventory, int page_index){
        inventory.clear();
        ConfigurationSection section = ConsumeFood.customfooddata.getConfig().getConfigurationSection("Custom_Food");
        List<String> food_list = new ArrayList<>();
        if(section != null){
            food_list.addAll(section.getKeys(false));
        }
        for(int i = 0; i < 45 && page_index * 45 + i < food_list.size(); i++){
            inventory.setItem(i, Gui_CustomFood_Edit.getFoodItem(food_list.get(page_index * 45 + i)));
        }
        return food_list.isEmpty() ? 0 : (food_list.size() - 1) / 45;
    }

    /**
     * A named bottom-row button, tagged under the ConsumeFood key when a tag is given.
     */
    static ItemStack button(Material material, String name, String tag){
        ItemStack itemStack = new ItemStack(material, 1);
        ItemMeta itemMeta = itemStack.getItemMeta();
        itemMeta.displayName(Component.text(ChatColor.WHITE + name));
        if(tag != null){
            itemMeta.getPersistentDataContainer().set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood"), PersistentDataType.STRING, tag);
        }
        itemStack.setItemMeta(itemMeta);
        return itemStack;
    }

    @Override
    public @NotNull Inventory getInventory() {
        return CustomFoodInv;
    }
}
