// Stand-in for the Firebase Realtime Database, reading the remote settings from a JSON file.

package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * The JSON node found at a reference's path in the settings file, or null when there is no such
 * node.
 */
public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    public boolean exists() {
        return value != null && !value.isJsonNull();
    }

    /**
     * A leaf read as String.class gives its text; an object node is mapped onto the fields of the
     * given class. A missing node gives null.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!exists()) {
            return null;
        }
        return new Gson().fromJson(value, valueType);
    }
}
