// Part of the stand-in of the Paper server (stubs/): loads plug-ins, holds the players, the commands and the console.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final File folder;
    private final PrintStream out;
    private final BukkitScheduler scheduler = new BukkitScheduler(this);
    private final PluginManager pluginManager = new PluginManager(this);
    private final Map<String, PluginCommand> commands = new LinkedHashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            print("[console] " + ChatColor.stripColor(message));
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    /** A server whose plug-ins keep their data under folder/plugins, printing to out. */
    public Server(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
        Bukkit.setServer(this);
    }

    /** Loads every plug-in (a jar, or a folder of classes) in one class loader and enables each. */
    @SuppressWarnings("unchecked")
    public void loadPlugins(List<File> files) throws Exception {
        List<URL> urls = new ArrayList<>();
        for (File file : files) {
            urls.add(file.toURI().toURL());
        }
        // All plug-ins share this single class loader, whereas Bukkit gives each plug-in a class
        // loader of its own.
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), getClass().getClassLoader());
        // Plug-ins are enabled in the order of the list. Unlike Bukkit, no depend or softdepend
        // entries in plugin.yml are read to order them.
        for (File file : files) {
            Map<String, Object> description;
            try (InputStream in = JavaPlugin.resource(file, "plugin.yml")) {
                description = new Yaml().load(in);
            }
            String name = (String) description.get("name");
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
            plugin.init(this, name, file, new File(folder, "plugins/" + name));
            Map<String, Object> declared = (Map<String, Object>) description.getOrDefault("commands", Map.of());
            for (String command : declared.keySet()) {
                commands.put(command.toLowerCase(), new PluginCommand(command, plugin));
            }
            try {
                plugin.onEnable();
            } catch (Throwable e) {
                e.printStackTrace(out);
            }
        }
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Runs a command line (without its slash) for the sender. */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        try {
            return command.execute(sender, words[0], java.util.Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable e) {
            e.printStackTrace(out);
            return false;
        }
    }

    public Player join(String name) {
        Player player = new Player(this, name);
        players.put(name, player);
        return player;
    }

    public Player getPlayerExact(String name) {
        // The name is matched case-sensitively here, while Bukkit's getPlayerExact ignores case.
        return players.get(name);
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PrintStream getOut() {
        return out;
    }

    public void print(String line) {
        out.println(line);
    }
}
