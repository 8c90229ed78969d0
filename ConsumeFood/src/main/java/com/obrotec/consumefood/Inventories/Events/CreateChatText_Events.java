/*
 * Captures the next chat message from a player flagged in the plugin's shared chat_input map,
 * hiding it from chat. The flag is cleared on the first captured message, so only one message is
 * taken. The text "cancel" just reopens the custom-food GUI; any other text adds a custom food
 * entry with material APPLE, saves the file, then reopens the GUI. Inventory and config work is
 * pushed one tick later onto the main thread because this chat event can fire asynchronously.
 */
package com.obrotec.consumefood.Inventories.Events;

import com.obrotec.consumefood.ConsumeFood;
import com.obrotec.consumefood.Inventories.Gui_CustomFood;

import io.papermc.paper.event.player.AsyncChatEvent;

import java.util.UUID;

import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

@SuppressWarnings("ALL")
public class CreateChatText_Events implements Listener {

    /**
     * One GUI instance, reused for every player this listener reopens it for.
     */
    public Gui_CustomFood gui_customFood = new Gui_CustomFood();

    @EventHandler
    public void onFoodCreate(AsyncChatEvent e) {
        Player player = e.getPlayer();
        UUID uuid = player.getUniqueId();
        // Players absent from the map stay false, so their chat passes through untouched.
        boolean create_item_check = false;
        if (ConsumeFood.plugin.getChat_input().containsKey(uuid)) {
            create_item_check = ConsumeFood.plugin.getChat_input().get(uuid);
        }
        PlainTextComponentSerializer plainText = PlainTextComponentSerializer.plainText();
        if (create_item_check) {
            // Cleared first so the player's following messages chat normally.
            ConsumeFood.plugin.getChat_input().put(uuid, false);
            e.setCancelled(true);
            String message = plainText.serialize(e.message());
            // Exact, case-sensitive match: "Cancel" would create a food named Cancel.
            if (message.equals("cancel")) {
                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                    @Override
                    public void run() {
                        player.openInventory(gui_customFood.getInventory());
                        gui_customFood.set_custom_food();
                    }
                }, 1L);
            } else {
                // Whitespace and dots become underscores, so "golden steak" writes
                // Custom_Food.golden_steak.material = APPLE.
                String get_message = message.replaceAll("[\\s.]","_");
                Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
                    @Override
                    public void run() {
                        // Written on the main thread, which also reads and saves the file.
                        ConsumeFood.customfooddata.getConfig().set("Custom_Food." + get_message + ".material","APPLE");
                        ConsumeFood.customfooddata.saveConfig();
                        player.openInventory(gui_customFood.getInventory());
                        gui_customFood.set_custom_food();
                    }
                }, 1L);
            }

        }

    }

}
