// Part of the stand-in of the Paper server (stubs/): an item's display name, lore, custom model data and tags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import net.kyori.adventure.text.Component;
import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

    private final PersistentDataContainer container = new PersistentDataContainer();
    private Component displayName;
    private List<Component> lore;
    private int customModelData;

    public Component displayName() {
        return displayName;
    }

    public void displayName(Component displayName) {
        this.displayName = displayName;
    }

    public List<Component> lore() {
        return lore;
    }

    public void lore(List<? extends Component> lore) {
        this.lore = lore == null ? null : new ArrayList<>(lore);
    }

    public int getCustomModelData() {
        return customModelData;
    }

    public void setCustomModelData(Integer customModelData) {
        // A null value is stored as 0, so it reads back as 0, where Bukkit would record that the
        // item has no custom model data.
        this.customModelData = customModelData == null ? 0 : customModelData;
    }

    public PersistentDataContainer getPersistentDataContainer() {
        return container;
    }
}
