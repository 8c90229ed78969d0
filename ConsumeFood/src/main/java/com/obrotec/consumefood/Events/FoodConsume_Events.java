package com.obrotec.consumefood.Events;

import com.obrotec.consumefood.API.ConsumeFoodUtils;
import com.obrotec.consumefood.API.CustomEvent.PlayerCustomFoodEvent;
import com.obrotec.consumefood.API.CustomEvent.PlayerVanillaFoodEvent;
import com.obrotec.consumefood.ConsumeFood;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataType;

/**
 * Eating: a right-click with a custom food's item applies its fields, and eating a vanilla food
 * listed under Vanilla_Food in config.yml applies the listed values instead of the server's.
 */
public class FoodConsume_Events implements Listener {

    public ConsumeFoodUtils consumeFoodUtils = new ConsumeFoodUtils();
    // "<uuid>-<internal_name>": when that player last ate that food, in milliseconds.
    public HashMap<String,Long> last_eaten = new HashMap<>();

    @EventHandler
    public void onCustomFoodEat(PlayerInteractEvent e) {
        if(e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) {
            return;
        }
        String internal_name = getInternalName(e.getItem());
        ConfigurationSection food = internal_name == null ? null : ConsumeFood.customfooddata.getConfig().getConfigurationSection("Custom_Food." + internal_name);
        // An item whose food was deleted from the file is left alone.
        if(food == null) {
            return;
        }
        e.setCancelled(true);
        Player player = e.getPlayer();
        String cooldown_key = player.getUniqueId() + "-" + internal_name;
        long now = System.currentTimeMillis();
        if(last_eaten.containsKey(cooldown_key) && now - last_eaten.get(cooldown_key) < food.getInt("Cooldown") * 1000L) {
            player.sendMessage(ConsumeFood.getPlugin().getPrefix() + ChatColor.RED + " You cannot eat this yet");
            return;
        }
        last_eaten.put(cooldown_key, now);
        Material material = e.getItem().getType();
        int foodlevel = food.getInt("foodlevel");
        float saturation = (float) food.getDouble("saturation");
        consumeFoodUtils.addPlayerFoodLevel(player, foodlevel);
        consumeFoodUtils.addPlayerSaturation(player, saturation);
        // An unset Chance counts as 1, so the effects always apply.
        double chance = food.contains("Chance") ? food.getDouble("Chance") : 1;
        if(Math.random() < chance) {
            consumeFoodUtils.applyPotionEffect(player, food.getStringList("potion-effect"));
        }
        consumeFoodUtils.applyExecuteCommand(player, food.getStringList("commands"));
        consumeFoodUtils.removeConsumeItem(player, e.getHand());
        Bukkit.getPluginManager().callEvent(new PlayerCustomFoodEvent(player, internal_name, material, foodlevel, saturation, e.getHand()));
    }

    @EventHandler
    public void onVanillaFoodEat(PlayerItemConsumeEvent e) {
        String material_name = e.getItem().getType().name();
        ConfigurationSection food = ConsumeFood.getPlugin().getConfig().getConfigurationSection("Vanilla_Food." + material_name);
        // Custom foods and unlisted materials are left to the server.
        if(food == null || getInternalName(e.getItem()) != null) {
            return;
        }
        e.setCancelled(true);
        Player player = e.getPlayer();
        int foodlevel = food.getInt("foodlevel");
        float saturation = (float) food.getDouble("saturation");
        consumeFoodUtils.addPlayerFoodLevel(player, foodlevel);
        consumeFoodUtils.addPlayerSaturation(player, saturation);
        consumeFoodUtils.removeConsumeItem(player, e.getHand());
        Bukkit.getPluginManager().callEvent(new PlayerVanillaFoodEvent(player, material_name, foodlevel, saturation, e.getHand()));
    }

    /**
     * The internal name the item is tagged with under ConsumeFood_custom, or null.
     */
    private String getInternalName(ItemStack itemStack) {
        if(itemStack == null) {
            return null;
        }
        return itemStack.getItemMeta().getPersistentDataContainer().get(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING);
    }
}
