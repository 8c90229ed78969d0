/*
 * Handles /consumefood in two shapes and answers anything else with a usage line. The "gui" shape
 * opens the custom-food list for a player sender. The "get" shape checks the food in
 * customfood.yml, parses the amount and finds the online player. It then adds a stack of that
 * food's item to the player's inventory. Every branch returns true, so each outcome is reported by
 * this method's own messages.
 */
package com.obrotec.consumefood.Commands;

import com.obrotec.consumefood.ConsumeFood;
import com.obrotec.consumefood.Inventories.Gui_CustomFood;
import com.obrotec.consumefood.Inventories.Gui_CustomFood_Edit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * /consumefood gui opens the food list for the player who typed it.
 * /consumefood get <internal_name> <amount> <player> gives that many of a food's item.
 */
public class ConsumeFood_Commands implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        String prefix = ConsumeFood.getPlugin().getPrefix();
        // The match is exact and case sensitive, so "GUI" or "gui extra" falls through to the
        // usage line.
        if (args.length == 1 && args[0].equals("gui")) {
            if (sender instanceof Player player) {
                Gui_CustomFood gui_customFood = new Gui_CustomFood();
                // The view shows this same Inventory object, so the items set_custom_food puts in
                // it right after still appear to the player.
                player.openInventory(gui_customFood.getInventory());
                gui_customFood.set_custom_food();
            } else {
                sender.sendMessage(prefix + ChatColor.RED + " Only a player can open the menu");
            }
            return true;
        }
        // Exactly four arguments are required, so "get cake 2" without a player name gets the
        // usage line.
        if (args.length == 4 && args[0].equals("get")) {
            String internal_name = args[1];
            // Only a name with a section under Custom_Food passes, so the item lookup further down
            // is never asked for an unknown food.
            if (!ConsumeFood.customfooddata.getConfig().contains("Custom_Food." + internal_name)) {
                sender.sendMessage(prefix + ChatColor.RED + " Unknown food: " + ChatColor.WHITE + internal_name);
                return true;
            }
            int amount;
            try {
                // A non-numeric amount such as "x" is reported and nothing is given.
                amount = Integer.parseInt(args[2]);
            } catch (NumberFormatException e) {
                sender.sendMessage(prefix + ChatColor.RED + " Not a number: " + ChatColor.WHITE + args[2]);
                return true;
            }
            // Only players online now are found, and any other name gives null.
            Player target = Bukkit.getPlayerExact(args[3]);
            if (target == null) {
                sender.sendMessage(prefix + ChatColor.RED + " Unknown player: " + ChatColor.WHITE + args[3]);
                return true;
            }
            ItemStack itemStack = Gui_CustomFood_Edit.getFoodItem(internal_name);
            // The amount is set on the fresh stack before it is added, so "get cake 3 Steve" puts
            // one stack of three in the inventory.
            itemStack.setAmount(amount);
            target.getInventory().addItem(itemStack);
            sender.sendMessage(prefix + ChatColor.GREEN + " Gave " + amount + " " + internal_name + " to " + target.getName());
            return true;
        }
        // Any argument shape not matched above gets this usage line.
        sender.sendMessage(prefix + ChatColor.GRAY + " /consumefood gui | /consumefood get <internal_name> <amount> <player>");
        return true;
    }
}
