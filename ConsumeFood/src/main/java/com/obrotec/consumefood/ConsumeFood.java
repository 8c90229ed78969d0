package com.obrotec.consumefood;

import com.obrotec.consumefood.Commands.ConsumeFood_Commands;
import com.obrotec.consumefood.Events.FoodConsume_Events;
import com.obrotec.consumefood.Inventories.Events.CreateChatText_Events;
import com.obrotec.consumefood.Inventories.Events.CustomFoodInv_ClickEvents;
import com.obrotec.consumefood.Inventories.Events.EditChatText_Events;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class: loads the food data, saves the default config.yml and registers the listeners and
 * the consumefood command.
 */
public class ConsumeFood extends JavaPlugin {

    public static ConsumeFood plugin;
    public static CustomFoodData customfooddata;

    // Players awaiting a new food's internal name in chat.
    private final HashMap<UUID,Boolean> chat_input = new HashMap<>();
    // "InternalName": the food last opened in the editor.
    private final HashMap<String,String> custom_food_name = new HashMap<>();
    // "UUID": the player who last opened the editor.
    private final HashMap<String,UUID> food_editor = new HashMap<>();
    // The food each player edits.
    private final HashMap<UUID,String> food_edit_name = new HashMap<>();
    // "<uuid>-<field>": the field a player is about to type in chat.
    private final HashMap<String,Boolean> food_edit = new HashMap<>();

    @Override
    public void onEnable() {
        plugin = this;
        customfooddata = new CustomFoodData(this);
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new CreateChatText_Events(), this);
        getServer().getPluginManager().registerEvents(new CustomFoodInv_ClickEvents(), this);
        getServer().getPluginManager().registerEvents(new EditChatText_Events(), this);
        getServer().getPluginManager().registerEvents(new FoodConsume_Events(), this);
        getCommand("consumefood").setExecutor(new ConsumeFood_Commands());
    }

    public static ConsumeFood getPlugin() {
        return plugin;
    }

    public String getPrefix() {
        return ChatColor.GRAY + "[" + ChatColor.GOLD + "ConsumeFood" + ChatColor.GRAY + "]";
    }

    public HashMap<UUID,Boolean> getChat_input() {
        return chat_input;
    }

    public HashMap<String,String> getCustom_food_name() {
        return custom_food_name;
    }

    public HashMap<String,UUID> getFood_editor() {
        return food_editor;
    }

    public HashMap<UUID,String> getFood_edit_name() {
        return food_edit_name;
    }

    public HashMap<String,Boolean> getFood_edit() {
        return food_edit;
    }
}
