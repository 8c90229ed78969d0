/*
 * Applies the results of eating to a player: it raises food level and saturation, takes one item
 * from the hand used, applies potion effects and runs commands. The effects and commands are
 * parsed from colon-separated strings. The methods share no state and each acts directly on the
 * player passed in, so the caller chooses which ones run and in what order.
 */
package com.obrotec.consumefood.API;

import com.obrotec.consumefood.ConsumeFood;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ConsumeFoodUtils {

    /**
     * The amount is added to the current value, so a negative amount lowers it.
     */
    public void addPlayerFoodLevel(Player player, int foodLevel) {
        player.setFoodLevel(player.getFoodLevel() + foodLevel);
    }

    public void addPlayerSaturation(Player player, float saturation) {
        player.setSaturation(player.getSaturation() + saturation);
    }

    /**
     * Only the main hand and off hand are handled; any other slot leaves the inventory unchanged.
     * The held stack's amount is read and then set one lower.
     */
    public void removeConsumeItem(Player player, EquipmentSlot slot) {
        switch (slot) {
            case HAND:
                int mainHandAmount = player.getInventory().getItemInMainHand().getAmount();
                player.getInventory().getItemInMainHand().setAmount(mainHandAmount - 1);
                break;
            case OFF_HAND:
                int offHandAmount = player.getInventory().getItemInOffHand().getAmount();
                player.getInventory().getItemInOffHand().setAmount(offHandAmount - 1);
                break;
            default:
                break;
        }
    }

    public void applyPotionEffect(Player player, List<String> potionList) {
        for(String potion : potionList) {
            // Each entry has the form name:level:duration. For example, "SPEED:2:10" gives type
            // SPEED, amplifier 1 and 200 ticks, because levels count from 1 while amplifiers count
            // from 0, and the seconds are multiplied by 20 ticks.
            String[] effect = potion.split(":");
            PotionEffectType type = PotionEffectType.getByName(effect[0]);
            int level = Integer.parseInt(effect[1]);
            int duration = Integer.parseInt(effect[2]);
            if(type != null) {
                player.addPotionEffect(new PotionEffect(type, duration * 20, level - 1));
            } else {
                // An unknown effect name is reported on the console, and the loop goes on with the
                // next entry.
                Bukkit.getConsoleSender().sendMessage(ConsumeFood.getPlugin().getPrefix() +
                        ChatColor.RED + " Invalid Potion Type: " + ChatColor.WHITE + effect[0]);
            }
        }
    }

    public void applyExecuteCommand(Player player, List<String> commandList) {
        for(String commandString : commandList) {
            // Limit 2 splits only at the first colon, so the command itself may contain colons.
            // For example, "console:say %player% ate" runs "say <name> ate" as the console. Sender
            // words other than player or console are skipped.
            String[] commands = commandString.split(":", 2);
            String sender = commands[0];
            String command = commands[1];

            if(sender.equals("player")) {
                String replacedCommand = command.replaceAll("%player%", player.getName());
                Bukkit.getServer().dispatchCommand(player, replacedCommand);
            } else if(sender.equals("console")) {
                String replacedCommand = command.replaceAll("%player%", player.getName());
                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), replacedCommand);
            }
        }
    }

}
