// Part of the stand-in of the Paper server (stubs/): a handful of potion effect types, found by name.
package org.bukkit.potion;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PotionEffectType {

    private static final Map<String, PotionEffectType> byName = new LinkedHashMap<>();

    public static final PotionEffectType SPEED = new PotionEffectType("SPEED");
    public static final PotionEffectType REGENERATION = new PotionEffectType("REGENERATION");
    public static final PotionEffectType ABSORPTION = new PotionEffectType("ABSORPTION");
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType("NIGHT_VISION");
    public static final PotionEffectType POISON = new PotionEffectType("POISON");

    private final String name;

    private PotionEffectType(String name) {
        this.name = name;
        byName.put(name, this);
    }

    public String getName() {
        return name;
    }

    /** The type of that name, or null when there is none. */
    public static PotionEffectType getByName(String name) {
        return byName.get(name.toUpperCase());
    }
}
