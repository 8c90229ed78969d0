/*
 * Routes inventory clicks for three plugin menus: a paged custom-food list, a per-food edit menu
 * and a paged delete menu, each recognised by the holder type of the clicked inventory. The list
 * menu pages with tagged arrows, starts chat-driven creation, opens the delete menu, hands a food
 * to the clicker on right click, and on left click records which food the player is editing before
 * opening the edit menu. The edit menu either arms a per-player chat flag and prompts in chat, or
 * on right click resets or trims one field in the custom-food config and saves it. The delete menu
 * removes a whole food entry from that config. The three GUI objects and the two page counters
 * held here are shared by every player.
 */
package com.obrotec.consumefood.Inventories.Events;

import com.obrotec.consumefood.ConsumeFood;
import com.obrotec.consumefood.Inventories.Gui_CustomFood;
import com.obrotec.consumefood.Inventories.Gui_CustomFood_DeleteItem;
import com.obrotec.consumefood.Inventories.Gui_CustomFood_Edit;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

/**
 * Holds three separate click handlers for the same event type; each handler acts only when the
 * clicked inventory's holder is its own GUI class, so at most one of them does work for a given
 * click.
 */
public class CustomFoodInv_ClickEvents implements Listener {

    /**
     * Current page index of the list menu, stored under the fixed key "page". Because the key does
     * not depend on the player, every viewer shares one index.
     */
    public HashMap<String,Integer> page_count = new HashMap<>();
    /**
     * Current page index of the delete menu, kept apart from page_count so paging one menu does
     * not move the other; also stored under the fixed key "page".
     */
    public HashMap<String,Integer> delete_page_count = new HashMap<>();
    /**
     * Single edit-menu instance reused for every player. The handlers check the holder with
     * instanceof, so any inventory held by this class is matched, not only this instance's.
     */
    public Gui_CustomFood_Edit guiCustomFoodEdit = new Gui_CustomFood_Edit();
    /**
     * Single list-menu instance; its page map is written by the paging code below and it is
     * reopened by the edit and delete handlers when the player goes back.
     */
    public Gui_CustomFood gui_customFood = new Gui_CustomFood();
    public Gui_CustomFood_DeleteItem guiCustomFoodDeleteItem = new Gui_CustomFood_DeleteItem();

    /**
     * Handles clicks in the list menu: arrow paging, the creation book, the delete cauldron, and
     * clicks on food items in slots 0 through 44.
     */
    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        // The clicked inventory is null when the click lands outside any inventory window, so
        // there is nothing to inspect.
        if(e.getClickedInventory() == null) {
            return;
        }
        // The holder type is what marks this inventory as the list menu; clicks in the player's
        // own inventory have another holder and fall through.
        if(e.getClickedInventory().getHolder() instanceof Gui_CustomFood) {
            // Cancelled before anything else so no item can be taken or moved, including clicks on
            // empty slots that return just below.
            e.setCancelled(true);
            Player player = (Player) e.getWhoClicked();
            if(e.getCurrentItem() == null) {
                return;
            }
            Material material = e.getCurrentItem().getType();
            ItemStack itemStack = e.getCurrentItem();
            ItemMeta itemMeta = itemStack.getItemMeta();
            // Highest valid page index, read from the list menu; paging wraps around at this
            // bound.
            int max = gui_customFood.max_page.get("max-page");
            // Creates the shared counter on the first click so the get calls below never see a
            // missing key.
            if(!page_count.containsKey("page")) {
                page_count.put("page",0);
            }
            // Arrows carry a string under the "ConsumeFood" key that says which way to page;
            // arrows without that tag are ignored.
            if(material == Material.ARROW && e.isLeftClick()) {
                PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
                if(persistentDataContainer.has(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood"), PersistentDataType.STRING)) {
                    String dataContainer = persistentDataContainer.get(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood"), PersistentDataType.STRING);
                    if(dataContainer != null) {
                        switch (dataContainer) {
                            // Steps forward and wraps to the first page: with max 2 and the page
                            // at 2, next_page is 3, which is above max, so it becomes 0.
                            case "custom_food_gui_next" -> {
                                int current_page = page_count.get("page");
                                int next_page = current_page + 1;
                                if(next_page > max) {
                                    next_page = 0;
                                }
                                // The new index goes into both this class's counter and the menu's
                                // own page map, so the reopened menu reads the same page that the
                                // counter holds.
                                page_count.put("page",next_page);
                                gui_customFood.page.put("page",next_page);
                            }
                            // Steps back and wraps to the last page: with the page at 0, next_page
                            // is -1, which is below 0, so it becomes max.
                            case "custom_food_gui_previous" -> {
                                int current_page = page_count.get("page");
                                int next_page = current_page - 1;
                                if(next_page < 0) {
                                    next_page = max;
                                }
                                page_count.put("page",next_page);
                                gui_customFood.page.put("page",next_page);
                            }
                        }
                        // Runs for any non-null tag, even one matching neither case, so such an
                        // arrow just redraws the current page.
                        player.closeInventory();
                        player.openInventory(gui_customFood.getInventory());
                        gui_customFood.set_custom_food();
                    }
                }
            }
            // The book in slot 52 starts creating a new food by chat: the player's id is flagged
            // in the plugin's chat_input map, which the chat side uses to read the next message as
            // an internal name.
            if(material == Material.WRITABLE_BOOK && e.isLeftClick() && e.getSlot() == 52) {
                UUID uuid = player.getUniqueId();
                ConsumeFood.plugin.getChat_input().put(uuid,true);
                // Closing and prompting are deferred by one tick, so the inventory is closed after
                // this click event has finished instead of during it.
                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                    @Override
                    public void run() {
                        player.closeInventory();
                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                        player.sendMessage(ChatColor.GRAY + "Please enter internal_name");
                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                    }
                },1);

            }
            // The cauldron in slot 46 switches to the delete menu and fills it through
            // set_custom_food.
            if(material == Material.CAULDRON && e.isLeftClick() && e.getSlot() == 46) {
                player.closeInventory();
                player.openInventory(guiCustomFoodDeleteItem.getInventory());
                guiCustomFoodDeleteItem.set_custom_food();
            }
            // Right click on a food slot gives one of that food through the plugin's own command,
            // run as the clicking player. For internal name apple_pie and player Builder the
            // command is "consumefood get apple_pie 1 Builder".
            if(e.isRightClick() && e.getSlot() <= 44) {
                PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
                if(persistentDataContainer.has(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING)) {
                    String internal_name = persistentDataContainer.get(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING);
                    Bukkit.dispatchCommand(player,"consumefood get "+internal_name+" 1 "+player.getName());
                }
            } else {
                // Left click on a food slot picks that food for editing. Reached only when the
                // click was not a right click on slots 0 through 44.
                if (e.isLeftClick() && e.getSlot() <= 44) {
                    PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
                    String internal_name = persistentDataContainer.get(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING);
                    // The chosen food is recorded three ways: under the single key "InternalName",
                    // the editor's id under the single key "UUID", and per player in
                    // food_edit_name. The edit handler below reads the per-player entry to know
                    // which config section to change.
                    ConsumeFood.plugin.getCustom_food_name().put("InternalName", internal_name);
                    ConsumeFood.plugin.getFood_editor().put("UUID", player.getUniqueId());
                    ConsumeFood.plugin.getFood_edit_name().put(player.getUniqueId(), internal_name);
                    // Deferred by one tick like the chat prompts, then the edit menu is opened and
                    // filled through setting().
                    Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), () -> {
                        player.closeInventory();
                        player.openInventory(guiCustomFoodEdit.getInventory());
                        guiCustomFoodEdit.setting();
                    }, 1);
                }
            }

        }
    }
    /**
     * Handles the edit menu: left click on a tagged button arms chat input for one field, and
     * right click resets or trims that field in the custom-food config.
     */
    @EventHandler
    public void onCustomFoodEditInvClick(InventoryClickEvent e) {
        if(e.getClickedInventory() == null) {
            return;
        }
        // Same guards as the list handler: outside clicks are ignored and every click in this menu
        // is cancelled before the empty-slot check.
        if(e.getClickedInventory().getHolder() instanceof Gui_CustomFood_Edit) {
            e.setCancelled(true);
            Player player = (Player) e.getWhoClicked();
            if(e.getCurrentItem() == null) {
                return;
            }
            Material material = e.getCurrentItem().getType();
            ItemStack itemStack = e.getCurrentItem();
            ItemMeta itemMeta = itemStack.getItemMeta();
            // Buttons in slots 0 through 50 carry their field name under the "ConsumeFood_custom"
            // key; that name picks the case below and is matched exactly, including case, so
            // "Chance" and "Cooldown" must be tagged with capitals.
            if(e.isLeftClick() && e.getSlot() <= 50) {
                PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
                if(persistentDataContainer.has(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING)) {
                    String ClickButton = persistentDataContainer.get(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING);
                    if(ClickButton != null){
                        UUID uuid = player.getUniqueId();
                        // The chat flag key joins the player's id and the field name, for example
                        // "<uuid>-lore", so one player's pending edit of one field is told apart
                        // from any other.
                        String edit_variable = uuid.toString()+"-"+ClickButton;
                        switch (ClickButton) {
                            // Back goes straight to the list menu with no delay and sets no chat
                            // flag.
                            case "Back" -> {
                                player.closeInventory();
                                player.openInventory(gui_customFood.getInventory());
                                gui_customFood.set_custom_food();
                            }
                            // Each field case follows one pattern: flag the player-and-field key
                            // true in food_edit, then one tick later close the menu and print a
                            // prompt saying what to type and that 'cancel' aborts.
                            case "material" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter Material");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                            case "name" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter Custom Food Name");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                            case "lore" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter Lore");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                            case "data" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter CustomModelData");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                            case "foodlevel" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter FoodLevel");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                            case "saturation" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter Saturation");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                            // Potion effects are typed as effect, level and duration separated by
                            // colons; the prompt shows that layout.
                            case "potion-effect" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter Potion Effects");
                                        player.sendMessage(ChatColor.GRAY + "Format <PotionEffect>:<Level>:<Duration>");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);

                            }
                            // Chance is typed as a fraction, where 1 means 100% and 0.1 means 10%.
                            case "Chance" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter Potion Effects Chance");
                                        player.sendMessage(ChatColor.GRAY + "1 is 100%, 0.1 is 10%");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);

                            }
                            case "Cooldown" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter Cooldown");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                            // Commands are typed as sender and command separated by a colon, with
                            // the sender being 'player' or 'console'.
                            case "commands" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter Command");
                                        player.sendMessage(ChatColor.GRAY + "Format <sender>:<command>");
                                        player.sendMessage(ChatColor.GRAY + "<sender> Available values: 'player' 'console'");
                                        player.sendMessage(ChatColor.GRAY + "Example: player:help");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                            case "value" -> {
                                ConsumeFood.plugin.getFood_edit().put(edit_variable, true);
                                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                                    @Override
                                    public void run() {
                                        player.closeInventory();
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                        player.sendMessage(ChatColor.GRAY + "Please enter value");
                                        player.sendMessage(ChatColor.GRAY + "Cancel when entering 'cancel'");
                                        player.sendMessage(ChatColor.YELLOW + "-------------------------");
                                    }
                                }, 1);
                            }
                        }
                    }
                }
            }
            // Right click edits the config directly instead of prompting; the food is the one
            // stored for this player in food_edit_name when they left-clicked it in the list menu.
            if(e.isRightClick() && e.getSlot() <= 50) {
                PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
                if(persistentDataContainer.has(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING)) {
                    String ClickButton = persistentDataContainer.get(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING);
                    String internal_name = ConsumeFood.plugin.getFood_edit_name().get(player.getUniqueId());
                    if(ClickButton != null) {
                        switch (ClickButton) {
                            // Each case changes only the path
                            // "Custom_Food.<internal_name>.<field>": material goes back to APPLE
                            // and name to an empty string.
                            case "material" -> {
                                ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".material", "APPLE");
                            }
                            case "name" -> {
                                ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".name", "");
                            }
                            // List fields lose their last entry: lore ["a","b","c"] gives last 2,
                            // removing index 2 leaves ["a","b"], which is written back. An empty
                            // list is left alone. Because last is an int, remove drops by index,
                            // not by value.
                            case "lore" -> {
                                List<String> config_lore = ConsumeFood.customfooddata.getConfig().getStringList("Custom_Food." + internal_name + ".lore");
                                if (!config_lore.isEmpty()) {
                                    int last = config_lore.size() - 1;
                                    config_lore.remove(last);
                                    ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".lore", config_lore);
                                }
                            }
                            // Setting null on a Bukkit config path removes that key, so data,
                            // Chance, Cooldown and value are cleared instead of set to a value.
                            case "data" -> {
                                ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".data", null);
                            }
                            // Food level and saturation are reset to 0 rather than removed.
                            case "foodlevel" -> {
                                ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".foodlevel", 0);
                            }
                            case "saturation" -> {
                                ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".saturation", 0);
                            }
                            case "potion-effect" -> {
                                List<String> config_potion = ConsumeFood.customfooddata.getConfig().getStringList("Custom_Food." + internal_name + ".potion-effect");
                                if (!config_potion.isEmpty()) {
                                    int last = config_potion.size() - 1;
                                    config_potion.remove(last);
                                    ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".potion-effect", config_potion);
                                }
                            }
                            case "Chance" -> {
                                ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".Chance", null);
                            }
                            case "Cooldown" -> {
                                ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".Cooldown", null);
                            }
                            case "commands" -> {
                                List<String> config_command = ConsumeFood.customfooddata.getConfig().getStringList("Custom_Food." + internal_name + ".commands");
                                if (!config_command.isEmpty()) {
                                    int last = config_command.size() - 1;
                                    config_command.remove(last);
                                    ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".commands", config_command);
                                }
                            }
                            case "value" -> {
                                ConsumeFood.customfooddata.getConfig().set("Custom_Food." + internal_name + ".value", null);
                            }
                        }
                        // Runs for any non-null tag, including ones no case handles such as Back,
                        // so such a right click still saves and redraws. The config is saved
                        // before setting() refills the menu.
                        player.closeInventory();
                        ConsumeFood.customfooddata.saveConfig();
                        player.openInventory(guiCustomFoodEdit.getInventory());
                        guiCustomFoodEdit.setting();
                    }
                }
            }
        }
    }
    /**
     * Handles the delete menu: arrow paging with its own counter, deleting a food by left click,
     * and the barrier that leads back to the list menu.
     */
    @EventHandler
    public void onCustomFoodDeleteInv(InventoryClickEvent e) {
        if(e.getClickedInventory() == null) {
            return;
        }
        if(e.getClickedInventory().getHolder() instanceof Gui_CustomFood_DeleteItem) {
            e.setCancelled(true);
            Player player = (Player) e.getWhoClicked();
            if(e.getCurrentItem() == null) {
                return;
            }
            Material material = e.getCurrentItem().getType();
            ItemStack itemStack = e.getCurrentItem();
            ItemMeta itemMeta = itemStack.getItemMeta();
            // Highest page index of the delete menu, read from that menu's own max_page map,
            // separate from the list menu's bound.
            int max = guiCustomFoodDeleteItem.max_page.get("max-page");
            // Creates the delete counter on first use, as the list handler does for its own.
            if(!delete_page_count.containsKey("page")) {
                delete_page_count.put("page",0);
            }
            if(material == Material.ARROW && e.isLeftClick()) {
                PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
                if(persistentDataContainer.has(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood"), PersistentDataType.STRING)) {
                    String dataContainer = persistentDataContainer.get(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood"), PersistentDataType.STRING);
                    if(dataContainer != null) {
                        switch (dataContainer) {
                            // Paging works as in the list menu but uses the "_2" tags, the delete
                            // counter and the delete menu's page map; forward past max wraps to 0
                            // and back from 0 wraps to max.
                            case "custom_food_gui_next_2" -> {
                                int current_page = delete_page_count.get("page");
                                int next_page = current_page + 1;
                                if(next_page > max) {
                                    next_page = 0;
                                }
                                delete_page_count.put("page",next_page);
                                guiCustomFoodDeleteItem.page.put("page",next_page);
                            }
                            case "custom_food_gui_previous_2" -> {
                                int current_page = delete_page_count.get("page");
                                int next_page = current_page - 1;
                                if(next_page < 0) {
                                    next_page = max;
                                }
                                delete_page_count.put("page",next_page);
                                guiCustomFoodDeleteItem.page.put("page",next_page);
                            }
                        }
                        // As with the list menu, any non-null arrow tag redraws, even one matching
                        // neither case.
                        player.closeInventory();
                        player.openInventory(guiCustomFoodDeleteItem.getInventory());
                        guiCustomFoodDeleteItem.set_custom_food();
                    }
                }
            }
            // Left click on a food slot deletes at once, with no confirmation: setting the whole
            // "Custom_Food.<internal_name>" section to null removes every field of that food, and
            // the file is saved before the menu is refilled so the entry no longer shows.
            if(e.isLeftClick() && e.getSlot() <= 44) {
                PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
                if(persistentDataContainer.has(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING)) {
                    String internal_name = persistentDataContainer.get(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood_custom"), PersistentDataType.STRING);
                    ConsumeFood.customfooddata.getConfig().set("Custom_Food."+internal_name, null);
                    ConsumeFood.customfooddata.saveConfig();
                    player.closeInventory();
                    player.openInventory(guiCustomFoodDeleteItem.getInventory());
                    guiCustomFoodDeleteItem.set_custom_food();
                }
            }
            // The barrier in slot 53 returns to the list menu only when its "ConsumeFood" tag
            // contains "Back" as a substring.
            if(material == Material.BARRIER && e.isLeftClick() && e.getSlot() == 53) {
                PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
                if(persistentDataContainer.has(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood"), PersistentDataType.STRING)) {
                    String dataContainer = persistentDataContainer.get(new NamespacedKey(ConsumeFood.getPlugin(),"ConsumeFood"), PersistentDataType.STRING);
                    if(dataContainer != null && dataContainer.contains("Back")) {
                        player.closeInventory();
                        player.openInventory(gui_customFood.getInventory());
                        gui_customFood.set_custom_food();
                    }
                }
            }
        }
    }
}
