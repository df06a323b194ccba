// Stand-in for Bukkit's FileConfiguration: values read by dotted path, such as "Messages.boomArgs".
package org.bukkit.configuration.file;

import java.util.Map;

public abstract class FileConfiguration {
    private final Map<?, ?> root;

    protected FileConfiguration(Map<?, ?> root) {
        this.root = root;
    }

    /** The value at a dotted path, or null when any part of the path is missing. */
    public Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map))
                return null;
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null || value instanceof Map ? null : String.valueOf(value);
    }
}
