// Part of the stand-in of the Paper server (stubs/): its console, which loads the plug-in jars named on the command
// line and reads one player or console action a line from standard input, running 5 ticks after each.
package standin;

import io.papermc.paper.event.player.AsyncChatEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

public class ServerConsole {

    private final Server server;

    public ServerConsole(Server server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("").getAbsoluteFile(), System.out);
        List<File> jars = new ArrayList<>();
        for (String arg : args) {
            jars.add(new File(arg));
        }
        server.loadPlugins(jars);
        ServerConsole console = new ServerConsole(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            console.handle(line);
        }
    }

    /** Carries out one console line, then runs 5 ticks. */
    public void handle(String line) {
        line = line.trim();
        if (line.isEmpty() || line.startsWith("#")) {
            return;
        }
        try {
            act(line);
        } catch (RuntimeException e) {
            server.print("Cannot do '" + line + "': " + e);
        }
        // Time advances only here: each console line runs exactly five scheduler ticks, however
        // long the line took. Paper, by contrast, ticks on its own at about 20 ticks a second.
        for (int i = 0; i < 5; i++) {
            server.getScheduler().tick();
        }
    }

    private void act(String line) {
        String[] words = line.split(" ", 3);
        if (words[0].equals("join")) {
            server.join(words[1]);
            return;
        }
        String rest = line.substring(words[0].length()).trim();
        if (words[0].equals("console")) {
            server.dispatchCommand(server.getConsoleSender(), rest.substring(1));
            return;
        }
        Player player = server.getPlayerExact(words[0]);
        if (player == null) {
            server.print("No player " + words[0] + " is online");
        } else if (rest.startsWith("/")) {
            server.dispatchCommand(player, rest.substring(1));
        } else {
            act(player, words[1], words.length > 2 ? words[2] : "");
        }
    }

    private void act(Player player, String action, String args) {
        String[] arg = args.split(" ");
        ItemStack hand = player.getInventory().getItem(0);
        switch (action) {
            case "chat" -> {
                AsyncChatEvent event = new AsyncChatEvent(player, Component.text(args));
                // The chat event runs synchronously on the console thread, before the ticks that
                // follow the line. Paper fires AsyncChatEvent for player chat off the main server
                // thread.
                server.getPluginManager().callEvent(event);
                if (!event.isCancelled()) {
                    server.print("<" + player.getName() + "> " + args);
                }
            }
            case "click" -> server.getPluginManager().callEvent(new InventoryClickEvent(player,
                    player.getOpenInventory(), Integer.parseInt(arg[0]), arg[1].equals("right")));
            case "hold" -> player.getInventory().setItemInMainHand(new ItemStack(
                    Material.valueOf(arg[0].toUpperCase()), arg.length > 1 ? Integer.parseInt(arg[1]) : 1));
            case "use" -> server.getPluginManager().callEvent(
                    new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, hand, EquipmentSlot.HAND));
            case "eat" -> {
                if (hand == null) {
                    server.print(player.getName() + " has nothing to eat");
                    return;
                }
                PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, hand, EquipmentSlot.HAND);
                server.getPluginManager().callEvent(event);
                if (!event.isCancelled()) {
                    hand.setAmount(hand.getAmount() - 1);
                }
            }
            case "show" -> {
                Inventory open = player.getOpenInventory();
                if (open == null) {
                    server.print(player.getName() + " has no inventory open");
                    return;
                }
                server.print("== " + plain(open.title()) + " ==");
                printItems(open);
            }
            case "status" -> {
                server.print("food: " + player.getFoodLevel());
                server.print("saturation: " + player.getSaturation());
                for (PotionEffect effect : player.getActivePotionEffects()) {
                    server.print("effect: " + effect.getType().getName() + " " + effect.getAmplifier() + " " + effect.getDuration());
                }
                printItems(player.getInventory());
                ItemStack offHand = player.getInventory().getItemInOffHand();
                if (offHand.getAmount() > 0) {
                    server.print(describe("offhand", offHand));
                }
            }
            default -> server.print("Unknown action " + action);
        }
    }

    private void printItems(Inventory inventory) {
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            if (inventory.getItem(slot) != null) {
                server.print(describe(String.valueOf(slot), inventory.getItem(slot)));
            }
        }
    }

    /** SLOT: MATERIAL xAMOUNT "DISPLAY NAME" | LORE LINE {KEY=VALUE}, colour codes stripped. */
    private static String describe(String slot, ItemStack item) {
        StringBuilder text = new StringBuilder(slot + ": " + item.getType() + " x" + item.getAmount());
        ItemMeta meta = item.getItemMeta();
        if (meta.displayName() != null) {
            text.append(" \"").append(plain(meta.displayName())).append('"');
        }
        if (meta.lore() != null) {
            for (Component line : meta.lore()) {
                text.append(" | ").append(plain(line));
            }
        }
        if (!meta.getPersistentDataContainer().getValues().isEmpty()) {
            List<String> tags = new ArrayList<>();
            meta.getPersistentDataContainer().getValues().forEach((key, value) -> tags.add(key.getKey() + "=" + value));
            text.append(" {").append(String.join(", ", tags)).append('}');
        }
        return text.toString();
    }

    private static String plain(Component component) {
        return ChatColor.stripColor(PlainTextComponentSerializer.plainText().serialize(component));
    }
}
