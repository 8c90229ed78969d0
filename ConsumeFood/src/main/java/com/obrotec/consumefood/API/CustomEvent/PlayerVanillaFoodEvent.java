/*
 * Carries the details of one vanilla food being eaten: the player, the material as a name string,
 * the food and saturation amounts, and the hand slot used. The values are fixed at construction
 * and are only read through getters afterwards.
 */
package com.obrotec.consumefood.API.CustomEvent;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerVanillaFoodEvent extends Event {

    /**
     * There is one list per event class, returned by both the instance accessor and the static
     * accessor, as Bukkit's event registration requires.
     */
    private static final HandlerList handlers = new HandlerList();

    private Player player;
    private String materialName;
    private int foodLevel;
    private float saturationLevel;

    private EquipmentSlot equipmentSlot;

    public PlayerVanillaFoodEvent(Player player, String materialName, int foodLevel, float saturationLevel, EquipmentSlot equipmentSlot) {
        this.player = player;
        this.materialName = materialName;
        this.foodLevel = foodLevel;
        this.saturationLevel = saturationLevel;
        this.equipmentSlot = equipmentSlot;
    }

    public Player getPlayer() {
        return player;
    }

    public String getMaterialName() {
        return materialName;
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
