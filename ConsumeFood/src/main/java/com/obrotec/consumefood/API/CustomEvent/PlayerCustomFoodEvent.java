/*
 * Carries the details of one custom food being eaten: the player, the food's internal name and
 * material, its food and saturation amounts, and the hand slot used. All values are set once in
 * the constructor and are only read through getters afterwards. Listeners are found through the
 * static handler list.
 */
package com.obrotec.consumefood.API.CustomEvent;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerCustomFoodEvent extends Event {

    /**
     * Bukkit needs both getHandlers and the static getHandlerList to return this one shared list,
     * which holds the listeners for every instance of this event.
     */
    private static final HandlerList handlers = new HandlerList();

    private Player player;
    private String internalName;
    private Material material;
    private int foodLevel;
    private float saturationLevel;

    private EquipmentSlot equipmentSlot;

    public PlayerCustomFoodEvent(Player player, String internalName, Material material, int foodLevel, float saturationLevel, EquipmentSlot equipmentSlot) {
        this.player = player;
        this.internalName = internalName;
        this.material = material;
        this.foodLevel = foodLevel;
        this.saturationLevel = saturationLevel;
        this.equipmentSlot = equipmentSlot;
    }

    public Player getPlayer() {
        return player;
    }

    public String getInternalName() {
        return internalName;
    }

    public Material getMaterial() {
        return material;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public EquipmentSlot getSlot() {
        return equipmentSlot;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
