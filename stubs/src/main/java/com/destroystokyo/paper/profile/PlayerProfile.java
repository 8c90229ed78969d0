// Part of the stand-in of the Paper server (stubs/): a player profile that carries a head's texture.
package com.destroystokyo.paper.profile;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerProfile {

    private final UUID id;
    private final String name;
    private final Map<String, ProfileProperty> properties = new LinkedHashMap<>();

    public PlayerProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public void setProperty(ProfileProperty property) {
        properties.put(property.name(), property);
    }

    public void clearProperties() {
        properties.clear();
    }
}
