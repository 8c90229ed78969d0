// Part of the stand-in of the Paper server (stubs/): the type of a tag's value.
package org.bukkit.persistence;

public interface PersistentDataType<T> {

    PersistentDataType<String> STRING = new PersistentDataType<>() {
    };
}
