/*
 * Loads customfood.yml from the plugin's data folder into one YamlConfiguration kept for the
 * plugin's life. Callers change that shared object through getConfig and must call saveConfig to
 * write their changes to disk.
 */
package com.obrotec.consumefood;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;

/**
 * The custom foods, kept in plugins/ConsumeFood/customfood.yml under
 * Custom_Food.<internal_name>. The file is created empty when it is missing.
 */
public class CustomFoodData {

    private final File file;
    private final YamlConfiguration config;

    public CustomFoodData(ConsumeFood plugin) {
        file = new File(plugin.getDataFolder(), "customfood.yml");
        // A missing file loads as an empty configuration, so the check below can then create the
        // file.
        config = YamlConfiguration.loadConfiguration(file);
        if (!file.exists()) {
            saveConfig();
        }
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        try {
            config.save(file);
        } catch (IOException e) {
            Bukkit.getConsoleSender().sendMessage(ConsumeFood.getPlugin().getPrefix() + ChatColor.RED + " Cannot save " + file + ": " + e.getMessage());
        }
    }
}
