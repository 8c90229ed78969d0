// Part of the stand-in of the Paper server (stubs/): one property of a profile, such as "textures".
package com.destroystokyo.paper.profile;

public record ProfileProperty(String name, String value) {
}
