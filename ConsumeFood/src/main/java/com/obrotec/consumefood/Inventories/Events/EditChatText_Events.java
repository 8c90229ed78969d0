package com.obrotec.consumefood.Inventories.Events;

import com.obrotec.consumefood.ConsumeFood;
import com.obrotec.consumefood.Inventories.Gui_CustomFood_Edit;

import io.papermc.paper.event.player.AsyncChatEvent;

import java.util.List;
import java.util.UUID;

import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * Reads the value a player types after left-clicking a field button in the editor, writes it to
 * the food being edited and reopens the editor.
 */
public class EditChatText_Events implements Listener {

    public Gui_CustomFood_Edit guiCustomFoodEdit = new Gui_CustomFood_Edit();

    // The tags of the editor's field buttons, which are also the config keys they edit.
    private static final List<String> fields = List.of("material", "name", "lore", "data", "foodlevel", "saturation",
            "potion-effect", "Chance", "Cooldown", "commands", "value");

    @EventHandler
    public void onFoodEdit(AsyncChatEvent e) {
        Player player = e.getPlayer();
        UUID uuid = player.getUniqueId();
        String field = null;
        for(String f : fields) {
            if(ConsumeFood.plugin.getFood_edit().getOrDefault(uuid + "-" + f, false)) {
                field = f;
            }
        }
        if(field == null) {
            return;
        }
        // As for a new food's name, only the one message after the prompt is captured, and it is
        // not broadcast.
        ConsumeFood.plugin.getFood_edit().put(uuid + "-" + field, false);
        e.setCancelled(true);
        String message = PlainTextComponentSerializer.plainText().serialize(e.message());
        String edited_field = field;
        // Chat events fire off the main thread, so the value is written and the editor reopened
        // one tick later, on the main thread.
        Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
            @Override
            public void run() {
                if(!message.equals("cancel")) {
                    String path = "Custom_Food." + ConsumeFood.plugin.getFood_edit_name().get(uuid) + "." + edited_field;
                    Object value = getValue(edited_field, message);
                    if(value == null) {
                        player.sendMessage(ConsumeFood.getPlugin().getPrefix() + ChatColor.RED + " Invalid value: " + ChatColor.WHITE + message);
                    } else {
                        // lore, potion-effect and commands gain one entry each time.
                        if(edited_field.equals("lore") || edited_field.equals("potion-effect") || edited_field.equals("commands")) {
                            List<String> list = ConsumeFood.customfooddata.getConfig().getStringList(path);
                            list.add(message);
                            value = list;
                        }
                        ConsumeFood.customfooddata.getConfig().set(path, value);
                        ConsumeFood.customfooddata.saveConfig();
                    }
                }
                player.openInventory(guiCustomFoodEdit.getInventory());
                guiCustomFoodEdit.setting();
            }
        }, 1L);
    }

    /**
     * The value to store for the typed text, or null when it does not fit the field. A material
     * must name a Material, data, foodlevel and Cooldown are whole numbers, saturation and Chance
     * numbers, a potion effect "TYPE:level:seconds" and a command "player:..." or "console:...".
     */
    private Object getValue(String field, String message) {
        String[] parts = message.split(":");
        try {
            switch (field) {
                case "material" -> {
                    return Material.valueOf(message.toUpperCase()).name();
                }
                case "data", "foodlevel", "Cooldown" -> {
                    return Integer.parseInt(message);
                }
                case "saturation", "Chance" -> {
                    return Double.parseDouble(message);
                }
                case "potion-effect" -> {
                    Integer.parseInt(parts[1]);
                    Integer.parseInt(parts[2]);
                }
                case "commands" -> {
                    if(parts.length < 2 || !(parts[0].equals("player") || parts[0].equals("console"))) {
                        return null;
                    }
                }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException ex) {
            return null;
        }
        return message;
    }
}
