/*
 * Builds and fills the 54-slot "Edit Food" chest menu for one custom food, reading every value it
 * shows from the custom food config under "Custom_Food.<internal name>". setting clears the menu
 * and, one server tick later, places the back button, a preview of the food and one button per
 * editable field. The food is picked from shared plugin maps: either a stored "InternalName" or
 * the name mapped to the editor's UUID. Each button carries a string tag under the
 * ConsumeFood_custom key that names its field, and getFoodItem is the shared builder that turns a
 * config entry into an item.
 */
package com.obrotec.consumefood.Inventories;

import com.destroystokyo.paper.profile.PlayerProfile;
import com.destroystokyo.paper.profile.ProfileProperty;
import com.obrotec.consumefood.ConsumeFood;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;
import org.jetbrains.annotations.NotNull;

/**
 * Each instance owns its own menu and names itself as the holder, so getInventory hands back the
 * very inventory that was created with this object.
 */
@SuppressWarnings("deprecation")
public class Gui_CustomFood_Edit implements InventoryHolder {

    /**
     * Six rows of nine slots: slot 4 holds the preview, slot 8 the back button, slots 19 to 25 and
     * 28 to 30 the field buttons, and slot 31 the head texture button for head foods.
     */
    private Inventory CustomFoodEditInv = Bukkit.createInventory(this, 54, Component.text("Edit Food"));

    public void setting(){
        // Clearing happens at once, so buttons left from an earlier food vanish even though
        // refilling waits a tick. A food that is no longer a head loses its slot 31 button this
        // way, because editButton only refills that slot for heads.
        CustomFoodEditInv.clear();
        // A delay of 1L is one server tick. The three calls then run in this order on the main
        // thread, and each reads the shared maps at that moment, not at the time setting was
        // called.
        Bukkit.getScheduler().runTaskLater(ConsumeFood.getPlugin(), new Runnable() {
            @Override
            public void run() {
                backButton();
                setEditItem();
                editButton();
            }
        }, 1L);
    }

    public void setEditItem(){
        // Name lookup: an "InternalName" entry in getCustom_food_name wins. Otherwise the UUID
        // under "UUID" in getFood_editor is looked up in getFood_edit_name. The same lookup
        // appears in editButton and editFieldButtons, so keep all three in step.
        String internal_name = null;
        if(ConsumeFood.plugin.getCustom_food_name().containsKey("InternalName")){
            internal_name = ConsumeFood.plugin.getCustom_food_name().get("InternalName");
        }else{
            if(ConsumeFood.plugin.getFood_editor().containsKey("UUID")){
                UUID uuid = ConsumeFood.plugin.getFood_editor().get("UUID");
                if(ConsumeFood.plugin.getFood_edit_name().containsKey(uuid)){
                    internal_name = ConsumeFood.plugin.getFood_edit_name().get(uuid);
                }
            }
        }
        // With no name found, slot 4 stays empty after the clear in setting.
        if(internal_name == null){
            return;
        }
        CustomFoodEditInv.setItem(4, getFoodItem(internal_name));
    }

    /**
     * Builds one item of a custom food from its configured material, name, lore, model data and
     * head texture, tagged with its internal name under ConsumeFood_custom. The list and delete
     * menus, the get command and this screen's preview all show a food through this method.
     */
    public static ItemStack getFoodItem(String internal_name){
        // The material entry must hold an exact Material constant name; Material.valueOf rejects
        // both an unknown name and a missing one.
        Material get_material = Material.valueOf(ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".material"));
        ArrayList<Component> lore_list = new ArrayList<>();
        ItemStack itemStack = new ItemStack(get_material, 1);
        ItemMeta itemMeta = itemStack.getItemMeta();
        // The tag is written before the head branch casts this same meta object, so head foods
        // keep it too.
        itemMeta.getPersistentDataContainer().set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, internal_name);
        String food_name = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".name");
        String get_custom_model_data = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".data");
        int custom_model_data = 0;
        // Model data keeps only its digits before parsing, so "12a3" becomes 123 and "-5" becomes
        // 5; the stored value must contain at least one digit. With no entry the value stays 0,
        // and that 0 is still written to the meta below.
        if(get_custom_model_data != null) {
            get_custom_model_data = get_custom_model_data.replaceAll("[^0-9]", "");
            custom_model_data = Integer.parseInt(get_custom_model_data);
        }
        for(String s : ConsumeFood.customfooddata.getConfig().getStringList("Custom_Food."+internal_name+".lore")){
            // Each lore line has its '&' color codes turned into section-sign codes and is then
            // wrapped as plain text. An absent lore list yields no lines.
            lore_list.add(Component.text(ChatColor.translateAlternateColorCodes('&', s)));
        }
        // Only a player head gets a profile. Its meta is cast to SkullMeta, which is the same
        // object already tagged above.
        if(get_material == Material.PLAYER_HEAD){
            SkullMeta skullMeta = (SkullMeta)itemMeta;
            String get_uuid = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".uuid");
            String head_value = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".value");
            UUID uuid = null;
            if(get_uuid != null){
                uuid = UUID.fromString(get_uuid);
            }
            // A texture value alone is enough to build a profile. The uuid may be absent, in which
            // case the profile is requested with a null id and the food's name.
            if(head_value != null){
                PlayerProfile playerProfile = Bukkit.createProfile(uuid, food_name);
                playerProfile.setProperty(new ProfileProperty("textures", head_value));
                skullMeta.setPlayerProfile(playerProfile);
            }
            if(food_name != null){
                skullMeta.displayName(Component.text(ChatColor.translateAlternateColorCodes('&', food_name)));
            }
            skullMeta.setCustomModelData(custom_model_data);
            skullMeta.lore(lore_list);
            itemStack.setItemMeta(skullMeta);
        }else{
            if(food_name != null){
                itemMeta.displayName(Component.text(ChatColor.translateAlternateColorCodes('&', food_name)));
            }
            itemMeta.lore(lore_list);
            itemMeta.setCustomModelData(custom_model_data);
            itemStack.setItemMeta(itemMeta);
        }
        return itemStack;
    }

    /**
     * A barrier goes in the top-right slot, tagged "Back", so a click on it can be told apart from
     * the field buttons by its tag.
     */
    public void backButton(){
        ItemStack itemStack = new ItemStack(Material.BARRIER, 1);
        ItemMeta itemMeta = itemStack.getItemMeta();
        PersistentDataContainer persistentDataContainer = itemMeta.getPersistentDataContainer();
        itemMeta.displayName(Component.text("Back"));
        persistentDataContainer.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "Back");
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(8, itemStack);
    }

    /**
     * Finds the food the same way as setEditItem, then adds the head texture button only for
     * player-head foods. editFieldButtons runs in both branches, so the field rows are built
     * either way.
     */
    public void editButton(){
        String internal_name = null;
        if(ConsumeFood.plugin.getCustom_food_name().containsKey("InternalName")){
            internal_name = ConsumeFood.plugin.getCustom_food_name().get("InternalName");
        }else{
            if(ConsumeFood.plugin.getFood_editor().containsKey("UUID")){
                UUID uuid = ConsumeFood.plugin.getFood_editor().get("UUID");
                if(ConsumeFood.plugin.getFood_edit_name().containsKey(uuid)){
                    internal_name = ConsumeFood.plugin.getFood_edit_name().get(uuid);
                }
            }

        }
        // The material entry must be set, since Material.valueOf below needs a valid constant name
        // to decide whether this is a head.
        String get_material = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".material");
        String get_uuid = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".uuid");
        String get_name = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".name");
        String value = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".value");
        ArrayList<Component> lore_list = new ArrayList<>();
        if(Material.valueOf(get_material) == Material.PLAYER_HEAD){
            ItemStack itemStack = new ItemStack(Material.PLAYER_HEAD, 1);
            SkullMeta skullMeta = (SkullMeta)itemStack.getItemMeta();
            // Unlike getFoodItem, the texture is shown only when both the uuid and the value are
            // stored. With either one missing, the button is a plain head.
            if(get_uuid != null && value != null){
                UUID uuid = UUID.fromString(get_uuid);
                PlayerProfile playerProfile = Bukkit.createProfile(uuid, get_name);
                // Clearing the properties first leaves the texture as the profile's only property.
                playerProfile.clearProperties();
                playerProfile.setProperty(new ProfileProperty("textures", value));
                skullMeta.setPlayerProfile(playerProfile);
            }
            PersistentDataContainer persistentData = skullMeta.getPersistentDataContainer();
            // The tag "value" is the same key that getFoodItem reads the head texture from.
            persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "value");
            skullMeta.displayName(Component.text(ChatColor.WHITE+"PlayerHead Texture"));
            lore_list.add(Component.text(""));
            lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
            lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
            lore_list.add(Component.text(""));
            lore_list.add(Component.text(ChatColor.GRAY+"Set PlayerHead Texture Value"));
            lore_list.add(Component.text(""));
            skullMeta.lore(lore_list);
            itemStack.setItemMeta(skullMeta);
            // The texture button sits in slot 31, below the field rows, and editFieldButtons does
            // not write to that slot.
            CustomFoodEditInv.setItem(31, itemStack);
            editFieldButtons();
        }else{
            editFieldButtons();
        }
    }

    /**
     * Builds ten buttons, each tagged with the config key whose stored value it lists in its lore:
     * "material", "name", "lore", "data", "foodlevel", "saturation", "potion-effect", "Chance",
     * "Cooldown" and "commands". A single lore_list is reused and cleared before each button.
     */
    public void editFieldButtons(){
        String internal_name = null;
        if(ConsumeFood.plugin.getCustom_food_name().containsKey("InternalName")){
            internal_name = ConsumeFood.plugin.getCustom_food_name().get("InternalName");
        }else{
            if(ConsumeFood.plugin.getFood_editor().containsKey("UUID")){
                UUID uuid = ConsumeFood.plugin.getFood_editor().get("UUID");
                if(ConsumeFood.plugin.getFood_edit_name().containsKey(uuid)){
                    internal_name = ConsumeFood.plugin.getFood_edit_name().get(uuid);
                }
            }
        }
        String get_material = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".material");
        String get_name = ConsumeFood.customfooddata.getConfig().getString("Custom_Food."+internal_name+".name");
        // A missing name shows as an empty "Current Name:" line. The name is shown as stored,
        // without translating '&' codes, unlike the lore lines below.
        if(get_name == null){
            get_name = "";
        }
        // Missing numeric entries read as 0 or 0.0 through the config getters, so an unset field
        // displays a zero.
        int customModelData = ConsumeFood.customfooddata.getConfig().getInt("Custom_Food."+internal_name+".data");
        int food_level = ConsumeFood.customfooddata.getConfig().getInt("Custom_Food."+internal_name+".foodlevel");
        double saturation = ConsumeFood.customfooddata.getConfig().getDouble("Custom_Food."+internal_name+".saturation");
        double potionEffectChance = ConsumeFood.customfooddata.getConfig().getDouble("Custom_Food."+internal_name+".Chance");
        int cooldown = ConsumeFood.customfooddata.getConfig().getInt("Custom_Food."+internal_name+".Cooldown");
        List<String> potionList = ConsumeFood.customfooddata.getConfig().getStringList("Custom_Food."+internal_name+".potion-effect");
        List<String> command_list = ConsumeFood.customfooddata.getConfig().getStringList("Custom_Food."+internal_name+".commands");
        ArrayList<Component> lore_list = new ArrayList<>();
        ArrayList<String> get_lore = new ArrayList<String>(ConsumeFood.customfooddata.getConfig().getStringList("Custom_Food."+internal_name+".lore"));
        String potion_effect;
        int potion_level;
        int potion_duration;
        //material slot 19
        ItemStack itemStack = new ItemStack(Material.valueOf(get_material), 1);
        ItemMeta itemMeta = itemStack.getItemMeta();
        PersistentDataContainer persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "material");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"Material"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Material"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Material: "+ChatColor.WHITE+get_material));
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(19, itemStack);
        //name slot 20
        itemStack = new ItemStack(Material.OAK_SIGN, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "name");
        itemMeta.displayName(Component.text("Name"));
        // At this point the list still holds the material button's lines, so it is cleared before
        // the name lines are added. Each later button repeats this step.
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Name"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Name: "+ChatColor.WHITE+get_name));
        lore_list.add(Component.text(""));
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(20, itemStack);
        //lore slot 21
        itemStack = new ItemStack(Material.WRITABLE_BOOK, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "lore");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"Lore"));
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Lore"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Lore:"));
        lore_list.add(Component.text(""));
        //current lore lines
        for(String s : get_lore){
            lore_list.add(Component.text(ChatColor.translateAlternateColorCodes('&',s)));
        }
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(21, itemStack);
        //data slot 22
        itemStack = new ItemStack(Material.ITEM_FRAME, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "data");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"Custom Model Data"));
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Custom Model Data"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Value: "+ChatColor.WHITE+customModelData));
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(22, itemStack);

        //foodlevel slot 23
        itemStack = new ItemStack(Material.PORKCHOP, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "foodlevel");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"Food Level"));
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Food Level"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Value: "+ChatColor.WHITE+food_level));
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(23, itemStack);

        //saturation slot 24
        itemStack = new ItemStack(Material.COOKED_PORKCHOP, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "saturation");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"Saturation"));
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Saturation"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Value: "+ChatColor.WHITE+saturation));
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(24, itemStack);

        //potion effect slot 25
        itemStack = new ItemStack(Material.POTION, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "potion-effect");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"Potion Effects"));
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Potion Effects"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Value: "));
        lore_list.add(Component.text(ChatColor.GRAY+"Potion Effect | Level | Duration"));
        lore_list.add(Component.text(""));
        // Each entry is split on ':' as effect:level:duration, so "SPEED:1:200" is shown as "SPEED
        // | 1 | 200". An entry needs at least three parts, with whole numbers in the second and
        // third.
        if(!potionList.isEmpty()) {
            for (String effect : potionList) {
                String[] e_list = effect.split(":");
                potion_effect = e_list[0];
                potion_level = Integer.parseInt(e_list[1]);
                potion_duration = Integer.parseInt(e_list[2]);
                lore_list.add(Component.text(ChatColor.WHITE+potion_effect+" | "+potion_level+" | "+potion_duration));
            }
        }
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(25, itemStack);

        //effect chance slot 28
        itemStack = new ItemStack(Material.PAPER, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "Chance");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"Potion Effects Chance"));
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Potion Effects Chance"));
        lore_list.add(Component.text(""));
        // The chance is printed exactly as the double read from config, so a stored 0.5 shows as
        // 0.5 and a missing entry as 0.0.
        lore_list.add(Component.text(ChatColor.GRAY+"Current Value: "+ChatColor.WHITE+potionEffectChance));
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(28, itemStack);

        //Cooldown slot 29
        itemStack = new ItemStack(Material.ARROW, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "Cooldown");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"CoolDown"));
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set CoolDown"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Value: "+ChatColor.WHITE+cooldown));
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(29, itemStack);

        //commands slot 30
        itemStack = new ItemStack(Material.COMMAND_BLOCK, 1);
        itemMeta = itemStack.getItemMeta();
        persistentData = itemMeta.getPersistentDataContainer();
        persistentData.set(new NamespacedKey(ConsumeFood.getPlugin(), "ConsumeFood_custom"), PersistentDataType.STRING, "commands");
        itemMeta.displayName(Component.text(ChatColor.WHITE+"Commands"));
        if(!lore_list.isEmpty()){
            lore_list.clear();
        }
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.YELLOW+"Left Click: Edit"));
        lore_list.add(Component.text(ChatColor.YELLOW+"Right Click: Delete"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Set Execute Commands"));
        lore_list.add(Component.text(""));
        lore_list.add(Component.text(ChatColor.GRAY+"Current Value: "));
        // Commands are listed word for word, one line each, with no color translation. An empty
        // list leaves the "Current Value:" line with nothing under it.
        if(!command_list.isEmpty()) {
            for (String command : command_list) {
                lore_list.add(Component.text(ChatColor.WHITE+command));
            }
        }
        itemMeta.lore(lore_list);
        itemStack.setItemMeta(itemMeta);
        CustomFoodEditInv.setItem(30, itemStack);
    }

    /**
     * Returns the same inventory instance that setting clears and refills, whether or not the
     * delayed fill has run yet.
     */
    @Override
    public @NotNull Inventory getInventory() {
        return CustomFoodEditInv;
    }
}
