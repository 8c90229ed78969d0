// Part of the stand-in of the Paper server (stubs/): a key of the plug-in's namespace (its name in lower case).
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String namespace, String key) {

    public NamespacedKey(JavaPlugin plugin, String key) {
        this(plugin.getName().toLowerCase(), key);
    }

    public String getKey() {
        return key;
    }
}
