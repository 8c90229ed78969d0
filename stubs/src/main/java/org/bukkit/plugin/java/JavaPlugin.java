// Part of the stand-in of the Paper server (stubs/): the base of a plug-in's main class, with its data folder and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.jar.JarFile;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {

    private Server server;
    private String name;
    private File file;
    private File dataFolder;
    private YamlConfiguration config;

    /** Called by the server that loads the plug-in from file (a jar or a folder of classes). */
    public final void init(Server server, String name, File file, File dataFolder) {
        this.server = server;
        this.name = name;
        this.file = file;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public String getName() {
        return name;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    public InputStream getResource(String resource) throws IOException {
        return resource(file, resource);
    }

    /** config.yml in the data folder, read on first use. */
    public YamlConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    /** Copies config.yml out of the plug-in once, when the data folder has none. */
    public void saveDefaultConfig() {
        File target = new File(dataFolder, "config.yml");
        if (target.exists()) {
            return;
        }
        try (InputStream in = getResource("config.yml")) {
            dataFolder.mkdirs();
            Files.copy(in, target.toPath());
        } catch (IOException e) {
            e.printStackTrace(server.getOut());
        }
    }

    /** Opens a file packed in a plug-in jar, or lying in a plug-in folder. */
    public static InputStream resource(File file, String resource) throws IOException {
        if (file.isDirectory()) {
            return new FileInputStream(new File(file, resource));
        }
        JarFile jar = new JarFile(file);
        return jar.getInputStream(jar.getEntry(resource));
    }
}
