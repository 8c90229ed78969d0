package com.obrotec.consumefood;

import com.obrotec.consumefood.Inventories.Gui_CustomFood;
import com.obrotec.consumefood.Inventories.Gui_CustomFood_DeleteItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.ServerConsole;

/**
 * Starts a fresh stand-in server in a temporary folder, loads the plug-in from its plugin.yml as
 * the console does, and acts through console lines.
 */
abstract class PluginTestBase {

    @TempDir
    Path folder;
    Server server;
    ServerConsole console;
    private final ByteArrayOutputStream output = new ByteArrayOutputStream();

    @BeforeEach
    void start() throws Exception {
        // The menus' page maps are static and outlive one server start in this JVM.
        Gui_CustomFood.page.clear();
        Gui_CustomFood_DeleteItem.page.clear();
        server = new Server(folder.toFile(), new PrintStream(output, true, StandardCharsets.UTF_8));
        server.loadPlugins(List.of(new File("target/classes")));
        console = new ServerConsole(server);
        console.handle("join Steve");
    }

    /** Runs the lines and returns what the server printed meanwhile. */
    String run(String... lines) {
        output.reset();
        for (String line : lines) {
            console.handle(line);
        }
        return output.toString(StandardCharsets.UTF_8);
    }

    /** Adds an APPLE food to customfood.yml with "field=value" pairs, each value read as YAML. */
    void food(String internal_name, String... fields) {
        YamlConfiguration config = ConsumeFood.customfooddata.getConfig();
        config.set("Custom_Food." + internal_name + ".material", "APPLE");
        for (String field : fields) {
            String[] pair = field.split("=", 2);
            config.set("Custom_Food." + internal_name + "." + pair[0], new Yaml().load(pair[1]));
        }
        ConsumeFood.customfooddata.saveConfig();
    }

    YamlConfiguration savedFile() {
        return YamlConfiguration.loadConfiguration(folder.resolve("plugins/ConsumeFood/customfood.yml").toFile());
    }
}
